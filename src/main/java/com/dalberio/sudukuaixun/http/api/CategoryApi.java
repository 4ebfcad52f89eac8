/*
 * Declares Retrofit GET endpoints for category lookups: merchant types, communities, township
 * organizations, city organizations and townships. Each returns an RxJava Observable of HttpResult
 * wrapping a CategoryEntity. The query-map methods send every map entry as a query parameter, and
 * the others send a single areaId.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CategoryApi {

    /**
     * Built once, when the interface is initialized, through the Http singleton's createApi.
     */
    CategoryApi M_CATEGORY_API = Http.get().createApi(CategoryApi.class);

    /**
    * @description app端调用获取商家类型列表接口(包含全部类型)
    * @param queryParams   content:类型名称  parentId：商家类型父类id
    * @return CategoryEntity
    */
    @GET("app/category/merchantCategoryPage")
    Observable<HttpResult<CategoryEntity>> merchantCategoryPage(@QueryMap Map<String, Object> queryParams);

    /**
    * @description app端调用获取小区集合
    * @param queryParams  areaId:商家地区id
    * @return CategoryEntity
    */
    @GET("app/category/communityPage")
    Observable<HttpResult<CategoryEntity>> communityPage(@QueryMap Map<String, Object> queryParams);

    /**
    * @description app端获取组织列表接口参数（传地区和街道id）
    * @param queryParams   areaId:地区id  townShipId：街镇id
    * @return CategoryEntity
    */
    @GET("app/category/townShipOrganizationPage")
    Observable<HttpResult<CategoryEntity>> townShipOrganizationPage(@QueryMap Map<String, Object> queryParams);

    /**
    * @description app端获取二级下拉圈子接口参数
    * @param areaId 地区id
    * @return CategoryEntity
    */
    @GET("app/category/cityOrganizationPage")
    Observable<HttpResult<CategoryEntity>> cityOrganizationPage(@Query("areaId") Integer areaId);

    @GET("app/category/townShipPage")
    Observable<HttpResult<CategoryEntity>> townShipPage(@Query("areaId") Integer areaId);


}
