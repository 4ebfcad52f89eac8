/*
 * Base RxJava observer for requests that converts any stream error into a BaseException through
 * ExceptionFactory. It hands the resulting code and text to the view given at construction;
 * subclasses supply onNext and onComplete.
 */
package com.dalberio.sudukuaixun.http.observer;

import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.http.exception.BaseException;
import com.dalberio.sudukuaixun.http.exception.ExceptionFactory;

import io.reactivex.observers.DisposableObserver;

/**
 * 网络请求抽象封装类
 */

public abstract class ErrorObserver<T> extends DisposableObserver<T> {

    private BaseView mView;

    public ErrorObserver(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        BaseException error = ExceptionFactory.create(e);
        if (error != null) {
            mView.showError(error.getCode(), error.getErrorText());
        }
    }

}
