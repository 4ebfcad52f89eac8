/*
 * Pairs the industry screen's view callbacks with presenter requests, one callback for each
 * request: Page leads to PageSuccess, topMerchantList to topMerchantListSuccess and indexHotList
 * to indexHotListSuccess.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;

import java.util.List;
import java.util.Map;

public interface MerchantIndustryContract  {

    interface View extends BaseView {

        void PageSuccess(MerchantEntity merchantEntity);

        void topMerchantListSuccess(List<MerchantEntity.ContentBean> entityList);

        void indexHotListSuccess(List<HotListEntity> entityList);
    }

    interface Presenter extends BasePresenter<View>{

        /**
         * map holds the query parameters, which the presenter passes unchanged to the API.
         */
        void Page(Map<String,Object> map);

        void topMerchantList(Integer cityId,Integer industryId);

        void indexHotList(Map<String,Object> map);
    }
}
