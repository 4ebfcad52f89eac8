/*
 * Generic presenter base for any BaseView. Subclasses start RxJava requests through
 * addSubscription, which subscribes on the io scheduler, delivers results on the main thread and
 * tracks each observer so detachView can dispose those still running.
 */
package com.dalberio.sudukuaixun.base;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava基本处理封装
 *
 * @param <T>
 */
public abstract class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected Context mContext;
    private CompositeDisposable mDisposables;

    protected void addSubscription(Observable observable, DisposableObserver observer) {
        // Made on first use. detachView clears it rather than disposing it, so the presenter can
        // be attached and used again.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        observable.unsubscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        mDisposables.add(observer);
    }

    @Override
    public void attachView(T view) {
        mView = view;
        // Only activity and fragment views supply a context; for any other view it stays as it
        // was.
        if (mView instanceof DynamicActivity) {
            mContext = (DynamicActivity) mView;
        } else if (mView instanceof DynamicFragment) {
            mContext = ((DynamicFragment) mView).getActivity();
        }
    }

    @Override
    public void detachView() {
        mView = null;
        if (mDisposables != null) {
            mDisposables.clear();
        }
    }
}
