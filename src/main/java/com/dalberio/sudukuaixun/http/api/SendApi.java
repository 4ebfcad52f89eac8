/*
 * Declares two form-encoded POST endpoints that ask the server to send an SMS code to a phone
 * number: one for login and one for account retrieval.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SendApi {

    SendApi M_SEND_API = Http.get().createApi(SendApi.class);

    @FormUrlEncoded
    @POST("send/sendLoginSms")
    Observable<HttpResult<Object>> sendLoginSms(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("/send/sendRetrieveSms")
    Observable<HttpResult<Object>> sendRetrieveSms(@Field("phone") String phone);


}
