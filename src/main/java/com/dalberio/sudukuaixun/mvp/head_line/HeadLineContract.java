/*
 * Pairs the head-line screen's View and Presenter: each presenter request has a View callback that
 * receives its result. It shares paging, top or hot news, detail, community, township-organization
 * and merchant-category requests with AreaContract. cityPage takes no arguments and reports a list
 * of CityEntity. getUnit takes only a district id and reports a flat list of content beans through
 * unitCategorySuccess.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;

import java.util.List;
import java.util.Map;

public interface HeadLineContract {

    interface View extends BaseView {

        void pageSuccess(NewsEntity data);

        void topOrHotNewsSuccess(List<NewsEntityContent> data);

        /**
         * Typed as Object, so the implementing view must cast to the detail type it expects.
         */
        void detailSuccess(Object data);

        void cityPageSuccess(List<CityEntity> data);

        void communityPageSuccess(CategoryEntity data);

        void townShipOrganizationPageSuccess(CategoryEntity data);

        void merchantCategoryPageSuccess(Object data);

        void unitCategorySuccess(List<CategoryEntity.ContentBean> contentBeanList);
    }

    interface Presenter extends BasePresenter<View> {

        void page(Map<String, Object> params);

        void topOrHotNews(Map<String, Object> params);

        void detail(int id);

        void cityPage();

        void communityPage(Map<String, Object> params);

        void townShipOrganizationPage(Map<String, Object> params);

        void merchantCategoryPage(Map<String, Object> params);

        void getUnit(int districtId);
    }
}
