/*
 * Declares Retrofit GET endpoints for the micro-video section: the category list, a paged list
 * driven by a query map, and one item's detail by id. Each returns an Observable of HttpResult
 * wrapping the matching entity.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.MicroVisionCategoryEntity;
import com.dalberio.sudukuaixun.entity.MicroVisionListDetailVideoEntity;
import com.dalberio.sudukuaixun.entity.MicroVisionListEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MicroVisionApi {

    MicroVisionApi M_MICRO_VISION_API = Http.get()
            .createApi(MicroVisionApi.class);

    @GET("app/category/microvisionCategoryList")
    Observable<HttpResult<MicroVisionCategoryEntity>> getMicroVisionCategory();

    @GET("app/microvision/page")
    Observable<HttpResult<MicroVisionListEntity>> getMicroVisionPage(
            @QueryMap Map<String, Object> queryParams);

    /**
     * id is a primitive int, so it can never be null and the id parameter is always sent.
     */
    @GET("app/microvision/detail")
    Observable<HttpResult<MicroVisionListDetailVideoEntity>> getMicroVisionDetail(
            @Query("id") int id);

}
