package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.HouseDetailEntity;
import com.dalberio.sudukuaixun.entity.HouseListEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit throws on null values in QueryMap or FieldMap, so omit empty fields rather than putting
 * null.
 */
public interface HouseApi {

    /**
     * Built once when the interface is first used and shared by every caller.
     */
    HouseApi HOUSE_API = Http.get().createApi(HouseApi.class);

    /**
     * @param queryParams areaId 社区id organizationId圈子id pageIndex页数 pageSize页面内容数量 orderParam()排序列名 orderType 排序类型
     *                    condition 输入关键字 type
     * @description app端查询列表
     */
    @GET("app/house/page")
    Observable<HttpResult<HouseListEntity>> page(@QueryMap Map<String, Object> queryParams);

    /**
     * @param areaId 地区id
     * @param type 类型 二手 haouseSallId 新房 new  求房 needHaouseId 租房 houseRentId
     * @description  获取前两记录 二手，租房，新房，求房
     */
    @GET("app/house/topList")
    Observable<HttpResult<List<HouseListEntity.ContentBean>>> topList(@Query("areaId") Integer areaId, @Query("type") String type);

    /**
     * @param id 房源id
     * @description  详情接口
     */
    @GET("app/house/detail")
    Observable<HttpResult<HouseDetailEntity>> detail(@Query("id") Integer id);

    /**
     * @param queryParams  求房needHaouseId   新房new   租房houseRentId  二手haouseSell
     * 共同传参数类型 type String
     *              求房求租     求租：求租参数租房dataType传值洗房houseRentId  求房求房参数  dataType传值needHaouseId
     *              住房手续     手续房available_housing_registration 权证房license_property_housing
     *              非宅证件      非宅证件non_residential_certificates
     *              租金税地址arrears_tax
     * @description  提交出售房/求购房请求接口
     */
    @FormUrlEncoded
    @POST("app/house/edit")
    Observable<HttpResult<Object>> edit(@FieldMap Map<String, Object> queryParams);

    /**
     * @param id 房源id
     * @param memberId 用户id
     * @description 删除
     */
    @FormUrlEncoded
    @POST("app/house/delete")
    Observable<HttpResult<Object>> delete(@Field("id") Integer id, @Field("memberId") Integer memberId);

}
