/*
 * Declares one Retrofit GET endpoint that fetches the city list as an Observable of HttpResult
 * wrapping a List of CityEntity.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

public interface CityApi {

    CityApi M_CITY_API = Http.get().createApi(CityApi.class);

    @GET("/app/city/cityPage")
    Observable<HttpResult<List<CityEntity>>> cityPage();

}
