/*
 * Issues the requests behind the verification-code login screen: code login, sending a login SMS
 * or a recovery SMS, checking a recovery code, and loading the member profile. Each one follows
 * the same path: an API observable passes through HttpResultHandler.transformer and is subscribed
 * with an HttpResultObserver tied to the view and context. That observer forwards only non-null
 * results to the matching view callback.
 */
package com.dalberio.sudukuaixun.mvp.login;

import com.dalberio.sudukuaixun.base.CommonPresenter;
import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.http.api.LoginApi;
import com.dalberio.sudukuaixun.http.api.MemberApi;
import com.dalberio.sudukuaixun.http.api.SendApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class LoginPresenter extends CommonPresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void codeLogin(String mobile, String smsCode) {
        addSubscription(LoginApi.M_LOGIN_API.codeLogin(mobile, smsCode).compose(HttpResultHandler.transformer()), new HttpResultObserver<LoginEntity>(mView, mContext) {
            @Override
            public void onNext(LoginEntity entity) {
                if (entity != null) {
                    mView.codeLoginSuccess(entity);
                }
            }
        });
    }

    @Override
    public void sendLoginSms(String mobile) {
        // The SMS endpoints return an untyped Object; the view only learns that a non-null reply
        // came back.
        addSubscription(SendApi.M_SEND_API.sendLoginSms(mobile).compose(HttpResultHandler.transformer()), new HttpResultObserver<Object>(mView, mContext) {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    mView.sendLoginSmsSuccess(result);
                }
            }
        });
    }

    @Override
    public void sendRetrieveSms(String mobile) {
        addSubscription(SendApi.M_SEND_API.sendRetrieveSms(mobile).compose(HttpResultHandler.transformer()), new HttpResultObserver<Object>(mView, mContext) {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    mView.sendRetrieveSmsSuccess(result);
                }
            }
        });
    }

    @Override
    public void checkRetrieveSMSCode(String mobile, String smsCode) {
        // The API receives the code first and the mobile number second, the reverse of this
        // method's own parameter order.
        addSubscription(LoginApi.M_LOGIN_API.checkRetrieveSMSCode(smsCode, mobile).compose(HttpResultHandler.transformer()), new HttpResultObserver<Object>(mView, mContext) {
            @Override
            public void onNext(Object result) {
                if (result != null) {
                    mView.checkRetrieveSMSCodeSuccess(result);
                }
            }
        });
    }

    @Override
    public void info(int memberId) {
        // Same member-info request and null handling as LoginPasswordPresenter.info.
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
