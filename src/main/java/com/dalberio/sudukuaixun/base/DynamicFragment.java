/*
 * Fragment counterpart of the presenter-owning activity base: it creates and attaches its
 * presenter in onCreate, detaches it in onDestroy, and shows request errors, returning to login on
 * code 2.
 */
package com.dalberio.sudukuaixun.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.util.ActivityManager;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

//可往返登录页面
public abstract class DynamicFragment<T extends BasePresenter> extends StaticFragment implements BaseView {
    protected T mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Attaching before the parent's onCreate makes the presenter available to the parent's
        // creation steps.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    //构建可传递字类presenter对本类面view方法
    protected abstract T createPresenter();

    //所有被重写的方法都需要调用super
    @Override
    public void onDestroy() {
        // Detaching clears the presenter's pending requests before the fragment is torn down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    //统一接口错误回调
    @CallSuper
    @Override
    public void showError(int code, String msg) {
        LogUtil.e("showError", code);
        ToastUtil.showToast(msg);
        // Code 2 marks the user logged out, opens login and passes the login class to the activity
        // manager's finish call.
        if (code == 2) {
            Hawk.put("IS_LOGIN", false);
            LoginActivity.open(mContext);
            ActivityManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
        }
    }
}
