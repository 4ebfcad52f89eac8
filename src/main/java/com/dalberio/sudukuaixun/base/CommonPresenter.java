/*
 * Base presenter that runs RxJava requests and offers two shared calls, member info and file
 * upload, to views implementing CommonView. Each request goes through addSubscription, which runs
 * it on the io scheduler, delivers results on the main thread and tracks its observer so
 * detachView can cancel any that are still pending. attachView must come before any request,
 * because observers are built with the view and context current at call time.
 */
package com.dalberio.sudukuaixun.base;

import android.content.Context;

import com.dalberio.sudukuaixun.entity.FileEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.http.api.FileApi;
import com.dalberio.sudukuaixun.http.api.MemberApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * RxJava基本处理封装，分发view层基本交互方法
 *
 * @param <T>
 */
public abstract class CommonPresenter<T extends CommonView> implements BasePresenter<T> {

    protected T mView;
    protected Context mContext;
    /**
     * Created lazily on the first request. clear in detachView disposes the tracked observers but
     * leaves the container usable after a later attach.
     */
    private CompositeDisposable mDisposables;

    protected void addSubscription(Observable observable, DisposableObserver observer) {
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
        // The context is the view itself for an activity, or the fragment's host activity for a
        // fragment; other view types leave it unchanged.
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

    //*****************************************MEMBER***********************************************************************
    public void info(int memberId) {
        addSubscription(MemberApi.M_MEMBER_API
                        .info(memberId)
                        .compose(HttpResultHandler.transformer())
                , new HttpResultObserver<MemberEntity>(mView, mContext) {
                    @Override
                    public void onNext(MemberEntity memberEntity) {
                        // A null result is dropped, so infoSuccess is only called with an entity.
                        if (memberEntity != null) {
                            mView.infoSuccess(memberEntity);
                        }
                    }
                });
    }

    //*****************************************FILE*************************************************************************
    public void upload(String category, MultipartBody.Part body) {
        addSubscription(FileApi.M_FILE_API
                        .upload(category, body)
                        .compose(HttpResultHandler.transformer())
                , new HttpResultObserver<FileEntity>(mView, mContext) {
                    @Override
                    public void onNext(FileEntity fileEntity) {
                        // Same null guard: uploadSuccess fires only for a non-null file entity.
                        if (fileEntity != null) {
                            mView.uploadSuccess(fileEntity);
                        }
                    }
                });
    }
}
