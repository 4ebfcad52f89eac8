/*
 * Activity base that owns a presenter for its lifetime and handles request errors for every
 * subclass, returning to login when the error code is 2.
 */
package com.dalberio.sudukuaixun.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.util.ActivityManager;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.orhanobut.hawk.Hawk;

//可往返登录页面
public abstract class DynamicActivity<T extends BasePresenter> extends StaticActivity implements BaseView {
    protected T mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is created and attached before the parent's creation steps run, so it is
        // ready for them.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract T createPresenter();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    //统一接口错误回调 消息提示内容
    @CallSuper
    @Override
    public void showError(int code, String msg) {
        ToastUtil.showToast(msg);
        // Code 2 stores IS_LOGIN as false, opens login, then passes the login class to the
        // activity manager's finish call.
        if (code == 2) {
            Hawk.put("IS_LOGIN", false);
            LoginActivity.open(mContext);
            ActivityManager.get().finishActivitiesWithoutTarget(LoginActivity.class);
        }
    }
}
