/*
 * Application interceptor that rebuilds the outgoing request through its builder, without changes,
 * and passes it down the chain.
 */
package com.dalberio.sudukuaixun.http.interceptor;

import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截器，目前直接放行请求
 */

public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // The builder adds nothing, so the request sent matches the incoming one.
        request = request.newBuilder()
                .build();

        return chain.proceed(request);
    }
}
