/*
 * Pairs the password-login presenter with its view: loginSuccess answers login with the login
 * result, and infoSuccess answers info with the member profile fetched by numeric id.
 */
package com.dalberio.sudukuaixun.mvp.login;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;

public interface LoginPasswordContract {

    interface Presenter extends BasePresenter<View>{
        void login(String mobile,String password);
        void info(int memberId);
    }

    interface View extends BaseView{
        void loginSuccess(LoginEntity entity);
        void infoSuccess(MemberEntity entity);
    }
}
