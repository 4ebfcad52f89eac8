/*
 * Declares the view and presenter pair for password setup. Each presenter request has a matching
 * view success callback that receives the raw server response.
 */
package com.dalberio.sudukuaixun.mvp.login;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;

public interface SetPasswordContract {

	interface View extends BaseView {
		void setPasswordSuccess(Object response);
		void modifyPasswordSuccess(Object response);
		void setPwdSuccess(Object response);
	}

	interface Presenter extends BasePresenter<View> {
		void setPassword(int memberId, String password);
		void modifyPassword(String password,String phone);
		void setPwd(int memberId);
	}

}
