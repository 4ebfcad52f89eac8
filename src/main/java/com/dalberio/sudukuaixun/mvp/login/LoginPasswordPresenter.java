/*
 * Runs the two password-login requests through RxPresenter's addSubscription. Each response passes
 * through HttpResultHandler.transformer before an HttpResultObserver bound to the view and context
 * receives it. Only a non-null result reaches the view; the two calls are independent here, and
 * the caller sets their order.
 */
package com.dalberio.sudukuaixun.mvp.login;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.http.api.LoginApi;
import com.dalberio.sudukuaixun.http.api.MemberApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class LoginPasswordPresenter extends RxPresenter<LoginPasswordContract.View> implements LoginPasswordContract.Presenter {

    @Override
    public void login(String mobile, String password) {
        addSubscription(LoginApi.M_LOGIN_API.login(mobile,password).compose(HttpResultHandler.transformer()), new HttpResultObserver<LoginEntity>(mView, mContext) {
            @Override
            public void onNext(LoginEntity entity) {
                // A null result is dropped without a callback, so the screen gets no success call
                // and stays as it is.
                if (entity != null) {
                    mView.loginSuccess(entity);
                }
            }
        });
    }

    @Override
    public void info(int memberId) {
        addSubscription(MemberApi.M_MEMBER_API.info(memberId).compose(HttpResultHandler.transformer()), new HttpResultObserver<MemberEntity>(mView, mContext) {
            @Override
            public void onNext(MemberEntity entity) {
                if (entity != null) {
                    mView.infoSuccess(entity);
                }
            }
        });
    }

}
