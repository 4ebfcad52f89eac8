/*
 * Loads one news detail over the network and hands it to the attached view; the request is
 * registered through addSubscription, which RxPresenter supplies.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.NewsDetailEntity;
import com.dalberio.sudukuaixun.http.api.NewsApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class HeadLineDetailPresenter extends RxPresenter<HeadLineDetailContract.View> implements HeadLineDetailContract.Presenter {

    @Override
    public void detail(int newsId) {
        addSubscription(NewsApi.NEWS_API.detail(newsId).compose(HttpResultHandler.<NewsDetailEntity>transformer()),
                new HttpResultObserver<NewsDetailEntity>(mView, mContext) {
                    @Override
                    public void onNext(NewsDetailEntity detailEntity) {
                        // A null body is dropped, so the view gets no callback at all; errors are
                        // left to HttpResultObserver, since onError is not overridden here.
                        if (detailEntity != null) {
                            mView.detailSuccess(detailEntity);
                        }
                    }
                });
    }
}
