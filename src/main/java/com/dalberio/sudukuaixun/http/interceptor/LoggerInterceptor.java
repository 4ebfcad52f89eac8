/*
 * Receives each line that HttpLoggingInterceptor produces and writes it to the log at error level,
 * under the tag LoggerInterceptor.
 */
package com.dalberio.sudukuaixun.http.interceptor;

import android.support.annotation.NonNull;

import com.dalberio.sudukuaixun.util.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * description : 网络请求打印的拦截器
 */

public class LoggerInterceptor implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(@NonNull String message) {
        LogUtil.e("LoggerInterceptor", message);
    }
}
