/*
 * Pairs the area screen's View and Presenter: each Presenter request method has a View callback
 * that receives its result. Eight callbacks are named after their request with a Success suffix.
 * getUnitArea instead reports through unitCategoryAreaSuccess with a flat list of content beans.
 * BasePresenter ties the Presenter to this View type.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;

import java.util.List;
import java.util.Map;

public interface AreaContract {

    interface View extends BaseView {

        void pageSuccess(NewsEntity data);

        void topOrHotNewsSuccess(List<NewsEntityContent> data);

        /**
         * Typed as Object, so implementers must cast; AreaPresenter passes a NewsDetailEntity
         * here.
         */
        void detailSuccess(Object data);

        void cityOrganizationPageSuccess(CategoryEntity categoryEntity);

        void communityPageSuccess(CategoryEntity data);

        void townShipOrganizationPageSuccess(CategoryEntity data);

        void townShipPageSuccess(CategoryEntity categoryEntity);

        void merchantCategoryPageSuccess(Object data);

        /**
         * Receives the interleaved township and community list that getUnitArea builds.
         */
        void unitCategoryAreaSuccess(List<CategoryEntity.ContentBean> beans);
    }

    interface Presenter extends BasePresenter<View> {

        void page(Map<String, Object> params);

        void topOrHotNews(Map<String, Object> params);

        void detail(int id);

        void cityOrganizationPage(int districtId);

        void communityPage(Map<String, Object> params);

        void townShipOrganizationPage(Map<String, Object> params);

        void townShipPage(int districtId);

        void merchantCategoryPage(Map<String, Object> params);

        void getUnitArea(Map<String, Object> params);
    }
}
