/*
 * Fetches the micro vision category list on each getMicroVisionCategory call and passes the result
 * to the view's getMicroVisionCategorySuccess. The request goes through the shared HTTP result
 * transformer, and its observer is registered with addSubscription.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.MicroVisionCategoryEntity;
import com.dalberio.sudukuaixun.http.api.MicroVisionApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class MicroVisionPresenter extends RxPresenter<MicroVisionContract.View> implements MicroVisionContract.Presenter {

    @Override
    public void getMicroVisionCategory() {
        addSubscription(MicroVisionApi.M_MICRO_VISION_API.getMicroVisionCategory()
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<MicroVisionCategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(MicroVisionCategoryEntity pData) {
                        // A null result is dropped, and in that case the view is not called at
                        // all.
                        if (pData != null) {
                            mView.getMicroVisionCategorySuccess(pData);
                        }
                    }
                });
    }
}
