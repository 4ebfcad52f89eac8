/*
 * Carries out the house list requests for the contract's view. Each call sends the request through
 * HouseApi, applies the shared HttpResultHandler transformer and registers the subscription with
 * addSubscription. Successful results go to the matching callback on mView.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.HouseListEntity;
import com.dalberio.sudukuaixun.http.api.HouseApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

import java.util.List;
import java.util.Map;

public class MerchantHousePresenter extends RxPresenter<MerchantHouseContract.View> implements MerchantHouseContract.Presenter {

    @Override
    public void Page(Map<String,Object> map) {
        // The observer is given mView and mContext, and HttpResultObserver handles the paths other
        // than a result.
        addSubscription(HouseApi.HOUSE_API.page(map)
            .compose(HttpResultHandler.transformer()), new HttpResultObserver<HouseListEntity>(mView,mContext){
            @Override
            public void onNext(HouseListEntity houseListEntity) {
                // A null body is dropped, so PageSuccess never receives null.
                if(houseListEntity != null){
                    mView.PageSuccess(houseListEntity);
                }
            }
        });
    }

    @Override
    public void topList(Integer areaId, String type) {
        addSubscription(HouseApi.HOUSE_API.topList(areaId , type)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<List<HouseListEntity.ContentBean>>(mView,mContext){
            @Override
            public void onNext(List<HouseListEntity.ContentBean> list) {
                // A null list is dropped, so topListSuccess only runs with a real list.
                if(list != null){
                    mView.topListSuccess(list);
                }
            }
        });
    }
}
