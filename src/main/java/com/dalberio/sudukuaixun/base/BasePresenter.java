/*
 * Contract for presenters: attach to a view, and later detach from it.
 */
package com.dalberio.sudukuaixun.base;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
