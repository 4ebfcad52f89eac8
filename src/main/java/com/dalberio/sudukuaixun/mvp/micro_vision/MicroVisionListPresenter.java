/*
 * Sends a micro vision page request with the given parameters and passes the result through the
 * shared HTTP result transformer. An observer registered with addSubscription hands each non-null
 * response to the view. The refresh flag is stored before the request starts, and the view reads
 * it back through isRefresh when the response arrives.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.MicroVisionListEntity;
import com.dalberio.sudukuaixun.http.api.MicroVisionApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

import java.util.Map;

/**
 * Keeps the refresh flag of the last request, for the fragment to read.
 */
public class MicroVisionListPresenter extends RxPresenter<MicroVisionListContract.View> implements MicroVisionListContract.Presenter {

    private boolean isRefresh;

    @Override
    public void getMicroVisionPage(Map<String, Object> parameters, boolean isRefresh, boolean isShowDialog) {
        // Overwritten by each call, so with two requests in flight the earlier response reads the
        // later request's flag.
        this.isRefresh = isRefresh;
        addSubscription(MicroVisionApi.M_MICRO_VISION_API.getMicroVisionPage(parameters)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<MicroVisionListEntity>(mView, mContext) {
                    @Override
                    public void onNext(MicroVisionListEntity pData) {
                        if (pData != null) {
                            // Only non-null responses reach the view.
                            mView.getMicroVisionPage(pData);
                        }
                    }
                }.setShowDialog(isShowDialog));
    }

    public boolean isRefresh() {
        return isRefresh;
    }
}
