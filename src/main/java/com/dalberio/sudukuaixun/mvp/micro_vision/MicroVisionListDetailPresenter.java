/*
 * Loads one video's detail for the detail screen. The API call passes through the shared result
 * transformer and is subscribed with an observer tied to the view and context, and a non-null
 * result is handed to the view.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.MicroVisionListDetailVideoEntity;
import com.dalberio.sudukuaixun.http.api.MicroVisionApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class MicroVisionListDetailPresenter extends RxPresenter<MicroVisionListDetailContract.View> implements MicroVisionListDetailContract.Presenter {


    @Override
    public void getMicroVisionDetail(int id) {
        addSubscription(MicroVisionApi.M_MICRO_VISION_API.getMicroVisionDetail(id)
                .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<MicroVisionListDetailVideoEntity>(mView,mContext){
                    @Override
                    public void onNext(MicroVisionListDetailVideoEntity microVisionListDetailVideoEntity) {
                        // A null result skips the callback, so the view is not called and no
                        // player is created.
                        if (null != microVisionListDetailVideoEntity) {
                            mView.getMicroVisionDetailSuccess(microVisionListDetailVideoEntity);
                        }
                    }
                });
    }
}
