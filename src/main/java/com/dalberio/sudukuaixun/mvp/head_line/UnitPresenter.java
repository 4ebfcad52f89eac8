/*
 * Requests the category data for a district from CategoryApi, runs the response through
 * HttpResultHandler's transformer and hands a non-null result to the view's
 * cityOrganizationPageSuccess. addSubscription ties the request to this presenter's subscriptions.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.http.api.CategoryApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class UnitPresenter extends RxPresenter<UnitContract.View> implements UnitContract.Presenter {
    @Override
    public void cityOrganizationPage(int districtId) {
        addSubscription(CategoryApi.M_CATEGORY_API.cityOrganizationPage(districtId)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<CategoryEntity>(mView, mContext) {
            @Override
            public void onNext(CategoryEntity data) {
                // A null result is dropped without any callback, so the view gets no notice.
                if (data != null) {
                    mView.cityOrganizationPageSuccess(data);
                }
            }
        });
    }
}
