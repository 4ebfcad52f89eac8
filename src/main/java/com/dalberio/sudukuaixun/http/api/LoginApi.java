/*
 * Declares Retrofit form-encoded POST endpoints for password login, SMS-code login, logout,
 * retrieve-code checking and password changes. Each returns an RxJava Observable of HttpResult: a
 * LoginEntity for the two login calls and an untyped Object for the rest.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    LoginApi M_LOGIN_API = Http.get().createApi(LoginApi.class);

    @FormUrlEncoded
    @POST("app/login/login")
    Observable<HttpResult<LoginEntity>> login(@Field("username") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("app/login/codeLogin")
    Observable<HttpResult<LoginEntity>> codeLogin(@Field("phone") String phone, @Field("code") String code);

    /**
     * Paths starting with a slash resolve from the host root, while the two login paths without
     * one resolve relative to the base URL. The two therefore reach different locations if the
     * base URL carries a path segment.
     */
    @FormUrlEncoded
    @POST("/app/login/logout")
    Observable<HttpResult<Object>> logout(@Field("memberId") Integer memberId);

    @FormUrlEncoded
    @POST("/app/login/checkRetrieveSMSCode")
    Observable<HttpResult<Object>> checkRetrieveSMSCode(@Field("code") String code, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("/app/login/modifyPassword")
    Observable<HttpResult<Object>> modifyPassword(@Field("password") String password, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("/app/login/setPwd")
    Observable<HttpResult<Object>> setPwd(@Field("memberId") Integer memberId);

    @FormUrlEncoded
    @POST("/app/login/setPassword")
    Observable<HttpResult<Object>> setPassword(@Field("memberId") Integer memberId, @Field("password") String password);

}
