/*
 * Sends four requests for the profile edit screen and reports each result back to the view: a map
 * of edited fields, a multipart file upload tagged with a type string, the city list, and the
 * township data for one area id. Every method follows one pattern. It calls the API, composes the
 * response through HttpResultHandler.transformer(), and hands it to an HttpResultObserver built
 * from mView and mContext, registered through addSubscription.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import com.dalberio.sudukuaixun.base.CommonPresenter;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.entity.FileEntity;
import com.dalberio.sudukuaixun.http.api.CategoryApi;
import com.dalberio.sudukuaixun.http.api.CityApi;
import com.dalberio.sudukuaixun.http.api.FileApi;
import com.dalberio.sudukuaixun.http.api.MemberApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class MineInfoEditPresenter extends CommonPresenter<MineInfoEditContract.View> implements MineInfoEditContract.Presenter {

    @Override
    public void edit(Map<String, Object> map) {
        // The map is passed to the API as given. The callback receives the raw Object result, so
        // the view decides what it means.
        addSubscription(MemberApi.M_MEMBER_API.edit(map).compose(HttpResultHandler.transformer()), new HttpResultObserver<Object>(mView, mContext) {
            @Override
            public void onNext(Object entity) {
                // A null result triggers no callback, so the view is never told the edit
                // succeeded. The same null check guards all four requests.
                if (entity != null)
                    mView.editSuccess(entity);
            }
        });
    }

    @Override
    public void upload(String type, MultipartBody.Part part) {
        addSubscription(FileApi.M_FILE_API.upload(type, part).compose(HttpResultHandler.transformer()), new HttpResultObserver<FileEntity>(mView, mContext) {
            @Override
            public void onNext(FileEntity entity) {
                if (entity != null)
                    mView.uploadSuccess(entity);
            }
        });
    }

    @Override
    public void cityPage() {
        addSubscription(CityApi.M_CITY_API.cityPage().compose(HttpResultHandler.transformer()), new HttpResultObserver<List<CityEntity>>(mView, mContext) {
            @Override
            public void onNext(List<CityEntity> entity) {
                if (entity != null)
                    mView.cityPageSuccess(entity);
            }
        });
    }

    @Override
    public void townShipPage(int areaId) {
        // Only this request calls setShowDialog(false) on its observer. The other three keep the
        // observer's default.
        addSubscription(CategoryApi.M_CATEGORY_API.townShipPage(areaId).compose(HttpResultHandler.transformer()), new HttpResultObserver<CategoryEntity>(mView, mContext) {
            @Override
            public void onNext(CategoryEntity entity) {
                if (entity != null)
                    mView.townShipPageSuccess(entity);
            }
        }.setShowDialog(false));
    }
}
