/*
 * Presenter that turns three network requests into view callbacks: category page, hot list and
 * merchant page. Each method takes its query parameters as a map, runs the call through
 * HttpResultHandler.transformer() and registers the subscription with addSubscription from
 * RxPresenter. The anonymous HttpResultObserver is built with mView and mContext, so both must be
 * set before a request is made, and each onNext passes only a non-null payload to the matching
 * success method on the view.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;
import com.dalberio.sudukuaixun.http.api.CategoryApi;
import com.dalberio.sudukuaixun.http.api.MerchantApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

import java.util.List;
import java.util.Map;

public class MerchantPresenter extends RxPresenter<MerchantContract.View>
        implements MerchantContract.Presenter {
    @Override
    public void merchantCategoryPage(Map<String, Object> map) {
        addSubscription(CategoryApi.M_CATEGORY_API.merchantCategoryPage(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<CategoryEntity>(mView, mContext) {
            @Override
            public void onNext(CategoryEntity Data) {
                // A null payload is dropped without telling the view, so the screen keeps what it
                // showed before.
                if (Data != null) {
                    mView.merchantCategoryPageSuccess(Data);
                }
            }
        });
    }

    @Override
    public void indexHotList(Map<String, Object> map) {
        addSubscription(MerchantApi.MERCHANT_API.indexHotList(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<List<HotListEntity>>(mView, mContext) {
            @Override
            public void onNext(List<HotListEntity> Data) {
                // Same pattern as merchantCategoryPage, but the payload is a list; an empty list
                // is still forwarded.
                if (Data != null) {
                    mView.indexHotListSuccess(Data);
                }
            }
        });
    }

    @Override
    public void page(Map<String, Object> map) {
        addSubscription(MerchantApi.MERCHANT_API.page(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<MerchantEntity>(mView, mContext) {
            @Override
            public void onNext(MerchantEntity Data) {
                if (Data != null) {
                    mView.pageSuccess(Data);
                }
            }
        });
    }
}
