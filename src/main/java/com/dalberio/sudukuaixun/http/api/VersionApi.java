/*
 * Declares one GET endpoint that returns the latest app version as an Observable of HttpResult
 * wrapping a VersionEntity.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.VersionEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface VersionApi {

    VersionApi M_VERSION_API = Http.get().createApi(VersionApi.class);

    @GET("/app/version/latestVersion")
    Observable<HttpResult<VersionEntity>> latestVersion();
}
