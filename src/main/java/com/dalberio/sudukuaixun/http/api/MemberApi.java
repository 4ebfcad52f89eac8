package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.entity.MineEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * memberId is a primitive int, so it is always sent and can never be omitted.
 */
public interface MemberApi {

    MemberApi M_MEMBER_API = Http.get().createApi(MemberApi.class);

    /**
     * @param memberId 用户id
     */
    @GET("/app/member/info")
    Observable<HttpResult<MemberEntity>> info(@Query("memberId") int memberId);

    /**
     * Same endpoint as info, with the response parsed into MineEntity instead.
     */
    @GET("/app/member/info")
    Observable<HttpResult<MineEntity>> info2(@Query("memberId") int memberId);

    /**
     * @param queryParams 区域参数名areaId 街镇 townShipId 社区id communityId 地址address
     *                    手机号 phone、性别：sex 个人头像图片headPortraitImg 昵称 nickName 地区 area 街镇name 社区name 备注 remarks
     * @description app端调用修改参数
     */
    @FormUrlEncoded
    @POST("/app/member/edit")
    Observable<HttpResult<Object>> edit(@FieldMap Map<String, Object> queryParams);

}
