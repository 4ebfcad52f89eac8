/*
 * Fetches the latest version from the server and forwards it to the view through the shared
 * observer and transformer.
 */
package com.dalberio.sudukuaixun.mvp.start_up;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.VersionEntity;
import com.dalberio.sudukuaixun.http.api.VersionApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class StartUpPresenter extends RxPresenter<StartUpContract.View> implements StartUpContract.Presenter {
    @Override
    public void latestVersion() {
        addSubscription(VersionApi.M_VERSION_API.latestVersion().compose(HttpResultHandler.transformer()), new HttpResultObserver<VersionEntity>(mView, mContext) {
            @Override
            public void onNext(VersionEntity entity) {
                // A null result is dropped without calling the view, so the view hears nothing for
                // that request.
                if (entity != null)
                    mView.latestVersionSuccess(entity);
            }
        });
    }
}
