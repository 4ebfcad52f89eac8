/*
 * Sends three password requests through LoginApi and hands each result back to the view. Every
 * call pipes the request through HttpResultHandler's transformer and registers it with
 * addSubscription, together with an HttpResultObserver built from mView and mContext. Only
 * non-null responses are forwarded, to the view callback that matches the request.
 */
package com.dalberio.sudukuaixun.mvp.login;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.http.api.LoginApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class SetPasswordPresenter extends RxPresenter<SetPasswordContract.View> implements SetPasswordContract.Presenter {




	@Override
	public void setPassword(int memberId, String password) {
		addSubscription(LoginApi.M_LOGIN_API.setPassword(memberId, password).compose(HttpResultHandler.<Object>transformer()),
				new HttpResultObserver<Object>(mView, mContext) {
					@Override
					public void onNext(Object response) {
						// A null response produces no callback at all, so in that case the view
						// gets neither a success call nor any other signal from this method.
						if (response != null) {
							mView.setPasswordSuccess(response);
						}
					}
				});


	}

	@Override
	public void modifyPassword(String password, String phone) {
		addSubscription(LoginApi.M_LOGIN_API.modifyPassword(password, phone).compose(HttpResultHandler.<Object>transformer()),
				new HttpResultObserver<Object>(mView , mContext) {
					@Override
					public void onNext(Object response) {
						if (response != null) {
							mView.modifyPasswordSuccess(response);
						}
					}
				});
	}

	@Override
	public void setPwd(int memberId) {
		// setPwd sends only the member id; no password is passed.
		addSubscription(LoginApi.M_LOGIN_API.setPwd(memberId).compose(HttpResultHandler.<Object>transformer()),
				new HttpResultObserver<Object>(mView, mContext) {
					@Override
					public void onNext(Object response) {
						if (response != null) {
							mView.setPwdSuccess(response);
						}
					}
				});
	}
}
