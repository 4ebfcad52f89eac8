/*
 * Issues the logout request for a member id and passes a non-null result to the view's
 * logoutSuccess.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.http.api.LoginApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class MineSystemSettingsPresenter extends RxPresenter<MineSystemSettingsContract.View> implements MineSystemSettingsContract.Presenter {
    @Override
    public void logout(int memberId) {
        addSubscription(LoginApi.M_LOGIN_API.logout(memberId).compose(HttpResultHandler.transformer()), new HttpResultObserver<Object>(mView, mContext) {
            @Override
            public void onNext(Object entity) {
                // On a null result nothing is called, so the activity neither clears the login
                // state nor leaves the settings screen.
                if (entity != null)
                    mView.logoutSuccess(entity);
            }
        });
    }
}
