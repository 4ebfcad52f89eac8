/*
 * Fetches the latest app version through VersionApi and hands each non-null result to the view's
 * latestVersionSuccess, so a null body triggers no callback.
 */
package com.dalberio.sudukuaixun;

import com.dalberio.sudukuaixun.base.CommonPresenter;
import com.dalberio.sudukuaixun.entity.VersionEntity;
import com.dalberio.sudukuaixun.http.api.VersionApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class MainPresenter extends CommonPresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public void latestVersion() {
        // The request is piped through HttpResultHandler's transformer and registered via
        // addSubscription, with an observer built from the view and context handling the response.
        addSubscription(VersionApi.M_VERSION_API.latestVersion().compose(HttpResultHandler.transformer())
                , new HttpResultObserver<VersionEntity>(mView, mContext) {
                    @Override
                    public void onNext(VersionEntity versionEntity) {
                        if (versionEntity != null) {
                            mView.latestVersionSuccess(versionEntity);
                        }
                    }
                });
    }
}
