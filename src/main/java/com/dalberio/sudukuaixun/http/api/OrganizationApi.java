/*
 * Declares one Retrofit GET endpoint that lists an organization's content as OrganizationEntity
 * items. The Java parameter id is sent as the organizationId query parameter, and a null id drops
 * that parameter.
 */
package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.OrganizationEntity;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrganizationApi {

    OrganizationApi ORGANIZATION_API = Http.get().createApi(OrganizationApi.class);

    /**
    * @description 根据圈子id查询内容接口
    * @param id 圈子id
    */
    @GET("app/organization/filePage")
    Observable<HttpResult<List<OrganizationEntity>>> filePage(@Query("organizationId") Integer id);

}
