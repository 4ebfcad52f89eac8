/*
 * Turns each view request into one network call, runs the reply through
 * HttpResultHandler.transformer(), and passes a non-null result to the matching success callback
 * on mView. Each call is registered with addSubscription from the RxPresenter base, which also
 * supplies mView and mContext, so a view must be attached before any method runs. None of the
 * observers override error handling, so failures go to HttpResultObserver, built with the same
 * view and context, and no success callback fires. getUnit is the only method that joins two
 * requests: it waits for both category lists, interleaves them in blocks of five, and makes a
 * single callback.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.entity.NewsDetailEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.http.api.CategoryApi;
import com.dalberio.sudukuaixun.http.api.CityApi;
import com.dalberio.sudukuaixun.http.api.NewsApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.SplitListUtil;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HeadLinePresenter extends RxPresenter<HeadLineContract.View> implements HeadLineContract.Presenter {

    /**
     * Asks for one page of news, passing the caller's query map through unchanged; a null body is
     * dropped, so pageSuccess is never called with null.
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
     * Same pattern as page but for the top/hot list; the map is sent as given, and a null list
     * produces no callback.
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

    /**
     * Looks up one news item by its numeric id and forwards it only when the body is non-null.
     */
    @Override
    public void detail(int id) {
        addSubscription(
                NewsApi.NEWS_API.detail(id)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<NewsDetailEntity>(mView, mContext) {
                    @Override
                    public void onNext(NewsDetailEntity newsDetailEntity) {
                        if (newsDetailEntity != null)
                            mView.detailSuccess(newsDetailEntity);
                    }
                });
    }

    /**
     * communityPage, townShipOrganizationPage and merchantCategoryPage differ only in the
     * CategoryApi endpoint and the view callback they report to.
     */
    @Override
    public void communityPage(Map<String, Object> params) {
        addSubscription(
                CategoryApi.M_CATEGORY_API.communityPage(params)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity categoryEntity) {
                        if (categoryEntity != null)
                            mView.communityPageSuccess(categoryEntity);
                    }
                });
    }

    @Override
    public void townShipOrganizationPage(Map<String, Object> params) {
        addSubscription(
                CategoryApi.M_CATEGORY_API.townShipOrganizationPage(params)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity categoryEntity) {
                        if (categoryEntity != null)
                            mView.townShipOrganizationPageSuccess(categoryEntity);
                    }
                });
    }

    @Override
    public void merchantCategoryPage(Map<String, Object> params) {
        addSubscription(
                CategoryApi.M_CATEGORY_API.merchantCategoryPage(params)
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity categoryEntity) {
                        if (categoryEntity != null)
                            mView.merchantCategoryPageSuccess(categoryEntity);
                    }
                });
    }

    /**
     * Takes no parameters; the whole city list comes back in one reply, and a null reply is
     * ignored.
     */
    @Override
    public void cityPage() {
        addSubscription(
                CityApi.M_CITY_API.cityPage()
                        .compose(HttpResultHandler.transformer()),
                new HttpResultObserver<List<CityEntity>>(mView, mContext) {
                    @Override
                    public void onNext(List<CityEntity> cityEntity) {
                        if (cityEntity != null)
                            mView.cityPageSuccess(cityEntity);
                    }
                });
    }

    /**
     * Observable.zip emits only after both requests have emitted, and it pairs their first items;
     * if either request fails, the zip fails and unitCategorySuccess is not called.
     */
    @SuppressWarnings("all")
    @Override
    public void getUnit(int districtId) {

        addSubscription(Observable.zip(CategoryApi.M_CATEGORY_API.townShipPage(districtId)
                        .compose(HttpResultHandler.transformer()),
                CategoryApi.M_CATEGORY_API.cityOrganizationPage(districtId)
                        .compose(HttpResultHandler.transformer()),
                new BiFunction<CategoryEntity, CategoryEntity, List<CategoryEntity.ContentBean>>() {
                    @Override
                    public List<CategoryEntity.ContentBean> apply(CategoryEntity townShipContent,
                                                                  CategoryEntity cityContent) throws Exception {
                        // Starts from a fresh list each time, so the view always receives a new
                        // non-null list, possibly empty.
                        List<CategoryEntity.ContentBean> unitEntities = new ArrayList<>();
                        // Both content lists are grouped five items to a map entry by
                        // SplitListUtil.splitList; the loop below reads the entries by integer
                        // key.
                        Map<Integer, List<CategoryEntity.ContentBean>> cityMap = SplitListUtil.splitList(cityContent.getContent(), 5);
                        Map<Integer, List<CategoryEntity.ContentBean>> townMap = SplitListUtil.splitList(townShipContent.getContent(), 5);
                        // Logs both grouped maps as JSON under one tag before they are merged.
                        LogUtil.e("SplitListUtilTest", JsonUtil.toJson(cityMap));
                        LogUtil.e("SplitListUtilTest", JsonUtil.toJson(townMap));
                        // Loops to the larger entry count so the longer list's tail is not cut
                        // off; containsKey skips an index that one map lacks.
                        int size = cityMap.size() > townMap.size() ? cityMap.size() : townMap.size();
                        // Within each index the city block goes before the township block. With 7
                        // city items and 3 township items, grouped from key 0, cityMap has two
                        // entries and townMap has one, so size is 2 and the order is city 1–5,
                        // township 1–3, city 6–7.
                        for (int i = 0; i < size; i++) {
                            if (cityMap.containsKey(i)) unitEntities.addAll(cityMap.get(i));
                            if (townMap.containsKey(i)) unitEntities.addAll(townMap.get(i));
                        }
                        return unitEntities;
                    }
                }),
                new HttpResultObserver<List<CategoryEntity.ContentBean>>(mView, mContext) {
                    @Override
                    public void onNext(List<CategoryEntity.ContentBean> contentBeans) {
                        // Unlike the other callbacks there is no null check here; contentBeans is
                        // the list built in apply.
                        mView.unitCategorySuccess(contentBeans);
                    }
                });
    }
}
