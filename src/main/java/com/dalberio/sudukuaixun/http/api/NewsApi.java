package com.dalberio.sudukuaixun.http.api;

import com.dalberio.sudukuaixun.entity.NewsDetailEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.http.response.HttpResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * hotSearch sends its argument as the "area" query parameter, not as areaId.
 */
public interface NewsApi {

    NewsApi NEWS_API = Http.get().createApi(NewsApi.class);

   /**
    * @description app端调用 根据地区查询新闻资讯列表
    * 参数名areaId  pageIndex页数 pageSize页面内容数量 orderParam()排序列名 orderType 排序类型 currentCategory新闻类型 下拉列表为null
    * @param queryParams 查询参数
    */
    @GET("app/news/page")
    Observable<HttpResult<NewsEntity>> page(@QueryMap Map<String, Object> queryParams);

    /**
    * @description app端调用获取头条或热点新闻列表
    * @param queryParams paramType 1为头条和热点  2热点  areaId地区id
    */
    @GET("app/news/topOrHotNews")
    Observable<HttpResult<List<NewsEntityContent>>> topOrHotNews(@QueryMap Map<String, Object> queryParams);

    /**
     * A null id makes Retrofit drop the id parameter from the request.
     */
    @GET("app/news/detail")
    Observable<HttpResult<NewsDetailEntity>> detail(@Query("id") Integer id);

    /**
     * 推荐 地区
     * @param id 地区id
     */
    @GET("app/news/hotSearch")
    Observable<HttpResult<Object>> hotSearch(@Query("area") Integer id);

}
