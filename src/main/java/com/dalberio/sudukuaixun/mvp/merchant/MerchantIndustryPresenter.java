/*
 * Presenter for the industry screens. Each request builds an Rx call from
 * MerchantApi.MERCHANT_API, passes it through HttpResultHandler.transformer and registers it with
 * addSubscription, together with an HttpResultObserver built from mView and mContext. Non-null
 * results go to the matching view callback. topMerchantList sends nothing.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;
import com.dalberio.sudukuaixun.http.api.MerchantApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

import java.util.List;
import java.util.Map;

public class MerchantIndustryPresenter extends RxPresenter<MerchantIndustryContract.View> implements MerchantIndustryContract.Presenter {

    @Override
    public void Page(Map<String, Object> map) {
        // The caller's map is passed to the API unchanged.
        addSubscription(MerchantApi.MERCHANT_API.page(map)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<MerchantEntity>(mView, mContext) {
            @Override
            public void onNext(MerchantEntity merchantEntity) {
                // A null result is dropped here, so PageSuccess never receives null.
                if (merchantEntity != null) {
                    mView.PageSuccess(merchantEntity);
                }
            }
        });
    }

    @Override
    public void topMerchantList(Integer cityId, Integer industryId) {
    }

    @Override
    public void indexHotList(Map<String, Object> map) {
        // Same pattern as Page; only the endpoint and the result type, a list of HotListEntity,
        // differ.
        addSubscription(MerchantApi.MERCHANT_API.indexHotList(map)
                        .compose(HttpResultHandler.transformer())
                , new HttpResultObserver<List<HotListEntity>>(mView, mContext) {
                    @Override
                    public void onNext(List<HotListEntity> entityList) {
                        // A null list is dropped, which lets indexHotListSuccess in the activity
                        // call addAll without a null check.
                        if (entityList != null) {
                            mView.indexHotListSuccess(entityList);
                        }
                    }
                });
    }
}
