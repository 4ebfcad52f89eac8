/*
 * Fetches hot search data from NewsApi for the given type, unwraps it with HttpResultHandler's
 * transformer and passes any non-null result to the view as a plain Object; a null result produces
 * no callback.
 */
package com.dalberio.sudukuaixun.mvp.head_line_search;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.http.api.NewsApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class HeadLineSearchPresenter extends RxPresenter<HeadLineSearchContract.View> implements HeadLineSearchContract.Presenter {

    @Override
    public void hotSearch(int type) {
        addSubscription(NewsApi.NEWS_API.hotSearch(type)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<Object>(mView, mContext) {
            @Override
            public void onNext(Object data) {
                if (data != null) {
                    mView.hotSearchSuccess(data);
                }
            }
        });

    }

}
