/*
 * Pairs the unit screen's requests with their answers: filePage is answered in filePageSuccess,
 * page in pageSuccess, and topOrHotNews in topOrHotNewsSuccess.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.entity.OrganizationEntity;

import java.util.List;
import java.util.Map;

public interface HeadLineUnitContract {

    interface View extends BaseView {

        void filePageSuccess(List<OrganizationEntity> organizationEntities);

        void pageSuccess(NewsEntity newsEntity);

        void topOrHotNewsSuccess(List<NewsEntityContent> newsEntityContents);
    }

    interface Presenter extends BasePresenter<View> {

        void filePage(int organizationCategoryId);

        /**
         * The map goes to the news page endpoint as given; the activity fills it with area,
         * organizationCategoryId and, when paging, lastId.
         */
        void page(Map<String, Object> params);

        void topOrHotNews(Map<String, Object> params);
    }
}
