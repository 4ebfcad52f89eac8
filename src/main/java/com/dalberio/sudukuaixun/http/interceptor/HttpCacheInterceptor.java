package com.dalberio.sudukuaixun.http.interceptor;

import android.support.annotation.NonNull;

import com.dalberio.sudukuaixun.base.BaseApplication;
import com.dalberio.sudukuaixun.util.NetWorkUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 定制无网络连接获取缓存的拦截器
 */

public class HttpCacheInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            //有网络就用网络的Cache
            //无网络就用本地的Cache
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }

        Response response = chain.proceed(request);
        String cacheControl;

        if (NetWorkUtil.isNetworkAvailable(BaseApplication.getContext())) {
            // Online, max-age 0 makes any stored copy stale at once, so later online requests go
            // back to the server.
            cacheControl = "public, max-age = " + 0;
        } else {
            // 28 days in seconds, 60*60*24*28 = 2,419,200; this is how long a cached response may
            // still be served offline.
            int maxStale = 60 * 60 * 24 * 28;
            cacheControl = "public, only-if-cached, max-stale = " + maxStale;
        }

        return response.newBuilder()
                .header("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build();
    }
}
