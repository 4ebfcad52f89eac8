package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths are relative to the base URL. A null map value makes Retrofit throw, so leave out an
 * optional communityId rather than mapping it to null.
 */
public interface MerchantApi {

    /**
     * Built once when the interface is first used and shared by every caller.
     */
    MerchantApi MERCHANT_API = Http.get().createApi(MerchantApi.class);

    /**
     * @param queryParams name 商家名称 areaId 地区id  type商家里类型 communityId 小区id
     *  pageIndex页数 pageSize页面内容数量 orderParam()排序列名 orderType 排序类型
     * @description app端调用商家列表查询接口
     */
    @GET("app/merchant/page")
    Observable<HttpResult<MerchantEntity>> page(@QueryMap Map<String, Object> queryParams);

    /**
     * @param queryParams connectPerson 联系人 connectMobile联系电话 lgoImg logo图片
     *                    address商家地址 merhantName商家名字 galleryPictures图片集合 uder区域中心
     *                    type商家类型 商家类型可以从category获取 industryType商家类型子类
     *                    areaId (区域id) communityId(小区id 可null)
     * @description  客户端调用创建商家信息接口
     */
    @FormUrlEncoded
    @POST("app/merchant/add")
    Observable<HttpResult<Object>> add(@FieldMap Map<String, Object> queryParams);

    /**
     * @param queryParams   memberId（用户id）logImg图片logo图片 address地址 connectPerson联系人
     *                      connectMobile联系电话 galleryPictures多图片逗号分割 areaId地区id
     *                      communityId小区id(可null) industryType商家类型子类
     * @description app端调用修改商家信息
     */
    @FormUrlEncoded
    @POST("app/merchant/edit")
    Observable<HttpResult<Object>> edit(@FieldMap Map<String, Object> queryParams);

    /**
     * @param queryParams businessCategoryId(商家类型id) areaId地区id
     * @description app端调用首页热门榜单列表接口
     */
    @GET("app/merchant/indexHotList")
    Observable<HttpResult<List<HotListEntity>>> indexHotList(@QueryMap Map<String, Object> queryParams);


    /**
     * @param memberId   用户id
     * @description app端调用根据用户id获取商家信息
     */
    @GET("app/merchant/detail")
    Observable<HttpResult<Object>> detail(@Query("memberId") Integer memberId);

    /**
    * @description app端调用 判断用户信息接口
    * @param memberId 用户id
    */
    @GET("app/merchant/createInfo")
    Observable<HttpResult<Object>> createInfo(@Query("memberId") Integer memberId);

    /**
    * @description app端调用获取头条和热门的商家列表内容
    * @param queryParams areaId(区域id)
    */
    @GET("app/merchant/topMerchantList")
    Observable<HttpResult<List<MerchantEntity.ContentBean>>> topMerchantList(@QueryMap Map<String, Object> queryParams);

}
