/*
 * Extends the error-reporting observer with an optional loading dialog. onStart, which runs when
 * the observer is subscribed, shows the dialog, and onComplete or onError dismisses it before
 * errors reach the view.
 */
package com.dalberio.sudukuaixun.http.observer;

import android.content.Context;

import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.widget.dialog.LoadingDialog;

/**
 * 可选择网络请求加载框的基础观察者对象
 */

public abstract class HttpResultObserver<T> extends ErrorObserver<T> {

    private boolean isShowDialog = true;
    private LoadingDialog mDialog;

    private Context mContext;

    public HttpResultObserver(BaseView view, Context context) {
        super(view);
        this.mContext = context;
    }

    /**
     * Must be called before subscribing, since onStart reads the flag; it returns this for
     * chaining.
     */
    public HttpResultObserver<T> setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
        return this;
    }

    @Override
    public void onComplete() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onError(e);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Without a context no dialog is ever created, and the dismiss checks in onComplete and
        // onError then skip on null.
        if (null == mContext) {
            return;
        }
        if (mDialog == null) {
            mDialog = new LoadingDialog(mContext);
        }
        if (isShowDialog) {
            mDialog.show();
        }
    }
}
