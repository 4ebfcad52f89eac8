/*
 * Sets out the two-way link between the house list screen and its presenter. The presenter's Page
 * and topList requests answer through PageSuccess and topListSuccess on the view.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.HouseListEntity;

import java.util.List;
import java.util.Map;

public interface MerchantHouseContract {

    interface View extends BaseView {
        /**
         * Receives one page of listings; the presenter calls it only with a non-null result.
         */
        void PageSuccess(HouseListEntity houseListEntity);
        void topListSuccess(List<HouseListEntity.ContentBean> list);
    }

    interface Presenter extends BasePresenter<View> {
        void Page(Map<String,Object> map);
        /**
         * Asks for the pinned listings of one area and type.
         */
        void topList(Integer areaId,String type);
    }
}
