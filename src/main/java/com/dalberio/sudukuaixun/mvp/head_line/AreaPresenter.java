/*
 * Turns each AreaContract request into an RxJava call on NewsApi or CategoryApi and passes it
 * through HttpResultHandler.transformer(). It then subscribes an HttpResultObserver through
 * addSubscription, which comes from RxPresenter along with mView and mContext. Every
 * single-request method forwards a non-null result to the matching View callback and drops a null
 * one without any callback. getUnitArea waits for both the community and the township-organization
 * results with zip. It merges their contents in alternating groups of five before handing one list
 * to the view.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.NewsDetailEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.http.api.CategoryApi;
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

public class AreaPresenter extends RxPresenter<AreaContract.View> implements AreaContract.Presenter {

    @Override
    public void page(Map<String, Object> params) {
        // The compose step turns the raw API observable into one that emits the NewsEntity payload
        // type the observer declares.
        addSubscription(NewsApi.NEWS_API.page(params).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<NewsEntity>(mView, mContext) {
                    @Override
                    public void onNext(NewsEntity data) {
                        // A null payload yields no view callback at all, so the view sees neither
                        // success nor an empty result.
                        if (data != null) {
                            mView.pageSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void topOrHotNews(Map<String, Object> params) {
        addSubscription(NewsApi.NEWS_API.topOrHotNews(params).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<List<NewsEntityContent>>(mView, mContext) {
                    @Override
                    public void onNext(List<NewsEntityContent> data) {
                        if (data != null) {
                            mView.topOrHotNewsSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void detail(int id) {
        // The observer is typed NewsDetailEntity, which reaches the view through the Object-typed
        // detailSuccess.
        addSubscription(NewsApi.NEWS_API.detail(id).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<NewsDetailEntity>(mView, mContext) {
                    @Override
                    public void onNext(NewsDetailEntity data) {
                        if (data != null) {
                            mView.detailSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void cityOrganizationPage(int districtId) {
        // Takes a district id directly instead of a params map, unlike communityPage and
        // townShipOrganizationPage.
        addSubscription(CategoryApi.M_CATEGORY_API.cityOrganizationPage(districtId).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity data) {
                        if (data != null) {
                            mView.cityOrganizationPageSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void communityPage(Map<String, Object> params) {
        addSubscription(CategoryApi.M_CATEGORY_API.communityPage(params).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity data) {
                        if (data != null) {
                            mView.communityPageSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void townShipOrganizationPage(Map<String, Object> params) {
        addSubscription(CategoryApi.M_CATEGORY_API.townShipOrganizationPage(params).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity data) {
                        if (data != null) {
                            mView.townShipOrganizationPageSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void townShipPage(int districtId) {
        // Like cityOrganizationPage, this sends only the district id.
        addSubscription(CategoryApi.M_CATEGORY_API.townShipPage(districtId).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity data) {
                        if (data != null) {
                            mView.townShipPageSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void merchantCategoryPage(Map<String, Object> params) {
        addSubscription(CategoryApi.M_CATEGORY_API.merchantCategoryPage(params).compose(HttpResultHandler.transformer()),
                new HttpResultObserver<CategoryEntity>(mView, mContext) {
                    @Override
                    public void onNext(CategoryEntity data) {
                        if (data != null) {
                            mView.merchantCategoryPageSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getUnitArea(Map<String, Object> params) {

        Observable<CategoryEntity> communityRequest = CategoryApi.M_CATEGORY_API.communityPage(params).compose(HttpResultHandler.transformer());
        // Sends the same params map as the community request, so both calls get identical query
        // values.
        Observable<CategoryEntity> townShipRequest = CategoryApi.M_CATEGORY_API.townShipOrganizationPage(params).compose(HttpResultHandler.transformer());
        // zip emits only after both requests have produced a value; if either one errors, the
        // combined stream errors and no list reaches the view.
        addSubscription(Observable.zip(communityRequest, townShipRequest, new BiFunction<CategoryEntity, CategoryEntity, List<CategoryEntity.ContentBean>>() {
            @Override
            public List<CategoryEntity.ContentBean> apply(CategoryEntity communityEntity, CategoryEntity townShipEntity) throws Exception {
                List<CategoryEntity.ContentBean> list = new ArrayList<>();
                // The loop below reads chunks by integer keys starting at 0, so only chunks stored
                // under keys 0 up to the larger map size minus one are collected.
                Map<Integer, List<CategoryEntity.ContentBean>> townShipMap = SplitListUtil.splitList(townShipEntity.getContent(),5);//5个一组
                Map<Integer, List<CategoryEntity.ContentBean>> communityMap = SplitListUtil.splitList(communityEntity.getContent(), 5);//5个一组
                LogUtil.e("SplitListUtilTest", JsonUtil.toJson(townShipMap));
                LogUtil.e("SplitListUtilTest", JsonUtil.toJson(communityMap));
                // size is the larger chunk count, so the loop runs until the longer source is used
                // up. Example: if splitList gives 12 township items as chunks of 5, 5 and 2, and 7
                // community items as 5 and 2, then size is 3. The list becomes T0(5), C0(5),
                // T1(5), C1(2), T2(2), which is 19 items.
                int size = townShipMap.size() > communityMap.size() ? townShipMap.size() : communityMap.size();
                for (int i = 0; i < size; i++) {
                    // In each round the township chunk goes first, then the community chunk with
                    // the same key; a missing key is simply skipped.
                    if (townShipMap.containsKey(i)){
                        list.addAll(townShipMap.get(i));
                    }
                    if (communityMap.containsKey(i)){
                        list.addAll(communityMap.get(i));
                    }
                }
                return list;
            }
        }), new HttpResultObserver<List<CategoryEntity.ContentBean>>(mView ,mContext) {
            @Override
            public void onNext(List<CategoryEntity.ContentBean> data) {
                // The zipped value is the ArrayList built above, so it is never null, but it is
                // empty when both contents are empty.
                mView.unitCategoryAreaSuccess(data);
            }
        });
    }
}
