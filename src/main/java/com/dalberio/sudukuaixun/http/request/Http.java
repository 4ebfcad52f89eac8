/*
 * Builds one shared Retrofit instance over an OkHttp client that has a disk cache, a
 * cache-rewriting interceptor, logging and header interceptors, and fixed timeouts. API interfaces
 * are created from this instance. It is made on the first call to get() and reused for every later
 * call.
 */
package com.dalberio.sudukuaixun.http.request;

import com.dalberio.sudukuaixun.base.BaseApplication;
import com.dalberio.sudukuaixun.constant.Constant;
import com.dalberio.sudukuaixun.http.interceptor.HttpCacheInterceptor;
import com.dalberio.sudukuaixun.http.interceptor.LoggerInterceptor;
import com.dalberio.sudukuaixun.http.interceptor.RequestHeaderInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Http {
    /**
     * token
     */
    public static String sToken = null;
    private Retrofit mRetrofit;

    /**
     * Holder idiom: sHTTP is built when this nested class first loads, that is on the first get().
     * Class initialization makes that happen only once, even across threads.
     */
    private static class HttpHolder {
        private static final Http sHTTP = new Http();
    }

    public static Http get() {
        return HttpHolder.sHTTP;
    }

    private Http() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //okhttp的缓存
        //默认新建的缓存地址是在/data/data/package_name/cache/http_cache下
        String cachePath = BaseApplication.getContext()
                .getCacheDir().getAbsolutePath() + File.separator + "http_cache";
        File cacheFile = new File(cachePath);
        // The cache size is 50 * 1024 * 1024 = 52,428,800 bytes.
        builder.cache(new Cache(cacheFile, 50 * 1024 * 1024));

        //设置缓存拦截器
        builder.addNetworkInterceptor(new HttpCacheInterceptor());

        //日志拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new LoggerInterceptor());
        // BODY level logs request and response lines, headers and bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //添加日志和请求头的拦截器
        builder.addInterceptor(httpLoggingInterceptor);
        // Application interceptors run in the order added, so the logger sees the request before
        // this one rebuilds it. The cache interceptor was added as a network interceptor, so it
        // runs only for calls that actually reach the network.
        builder.addInterceptor(new RequestHeaderInterceptor());

        //设置连接超时
        builder.connectTimeout(5, TimeUnit.SECONDS);
        //设置读取超时时间
        builder.readTimeout(15, TimeUnit.SECONDS);
        //设置写入超时时间
        builder.writeTimeout(15, TimeUnit.SECONDS);

        //设置是否连接挂掉重连
        builder.retryOnConnectionFailure(true);

        // The base URL comes from the system property api.base.url when it is set, and otherwise
        // from Constant.API_SERVER_BASE_URL.
        mRetrofit = new Retrofit.Builder()
                .client(builder.build())
                //添加GSON数据
                .addConverterFactory(GsonConverterFactory.create())
                //添加RxJava支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //添加Base请求地址
                .baseUrl(System.getProperty("api.base.url", Constant.API_SERVER_BASE_URL))
                .build();

    }


    /**
     * 创建Retrofit接口
     *
     * @param service class对象
     * @param <T>     T
     * @return 返回T
     */
    public <T> T createApi(Class<T> service) {
        // Returns a Retrofit proxy implementing the given interface, with every call going through
        // the shared client and converters.
        return mRetrofit.create(service);
    }
}
