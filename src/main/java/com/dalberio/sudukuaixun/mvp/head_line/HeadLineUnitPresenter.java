/*
 * Serves the unit screen with three one-shot requests: organization entries by category id, plus
 * pages of news and top/hot news from a query map. Each reply passes through
 * HttpResultHandler.transformer() and is tracked with addSubscription from RxPresenter, which
 * supplies mView and mContext. Non-null results go to the matching HeadLineUnitContract.View
 * callback and null results are dropped, while failures are left to HttpResultObserver.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.entity.OrganizationEntity;
import com.dalberio.sudukuaixun.http.api.NewsApi;
import com.dalberio.sudukuaixun.http.api.OrganizationApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

import java.util.List;
import java.util.Map;

public class HeadLineUnitPresenter extends RxPresenter<HeadLineUnitContract.View> implements HeadLineUnitContract.Presenter {

    /**
     * The activity calls this once, from initView, with the unitId taken from its Intent, which is
     * -1 when that extra is missing.
     */
    @Override
    public void filePage(int organizationCategoryId) {
        addSubscription(
                OrganizationApi.ORGANIZATION_API.filePage(organizationCategoryId)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<List<OrganizationEntity>>(mView, mContext) {
                    @Override
                    public void onNext(List<OrganizationEntity> organizationEntity) {
                        if (organizationEntity != null)
                            mView.filePageSuccess(organizationEntity);
                    }
                });
    }

    /**
     * Each call is separate: the activity decides whether it is a first page or a next page
     * through the lastId it puts into params.
     */
    @Override
    public void page(Map<String, Object> params) {
        addSubscription(
                NewsApi.NEWS_API.page(params)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<NewsEntity>(mView, mContext) {
                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        if (newsEntity != null)
                            mView.pageSuccess(newsEntity);
                    }
                });
    }

    /**
     * The activity's map holds only organizationCategory; the reply is expected as a flat list of
     * news items.
     */
    @Override
    public void topOrHotNews(Map<String, Object> params) {
        addSubscription(
                NewsApi.NEWS_API.topOrHotNews(params)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<List<NewsEntityContent>>(mView, mContext) {
                    @Override
                    public void onNext(List<NewsEntityContent> newsEntityContents) {
                        if (newsEntityContents != null)
                            mView.topOrHotNewsSuccess(newsEntityContents);
                    }
                });
    }
}
