/*
 * Declares the login exchange: the presenter sends login or recovery SMS codes, logs in with a
 * code or checks a recovery code, and the view gets one success callback per request, with only
 * code login typed as LoginEntity.
 */
package com.dalberio.sudukuaixun.mvp.login;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.CommonView;
import com.dalberio.sudukuaixun.entity.LoginEntity;

public interface LoginContract {

    interface View extends CommonView {
        void codeLoginSuccess(LoginEntity data);

        void sendLoginSmsSuccess(Object data);

        void sendRetrieveSmsSuccess(Object data);

        void checkRetrieveSMSCodeSuccess(Object data);
    }

    interface Presenter extends BasePresenter<View> {
        void codeLogin(String phone, String code);

        void sendLoginSms(String phone);

        void sendRetrieveSms(String phone);

        void checkRetrieveSMSCode(String phone, String verifyCode);
    }

}
