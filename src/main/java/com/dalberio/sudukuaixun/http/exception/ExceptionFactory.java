/*
 * Maps any Throwable from a network call into a BaseException holding a numeric code and display
 * text. create picks the code by exception type, using small internal codes for socket, timeout,
 * connection, JSON, host and unknown failures, and passes HTTP status codes and ApiException codes
 * through unchanged. transformer then turns the code into a string resource, except for
 * ApiException, whose own text is kept.
 */
package com.dalberio.sudukuaixun.http.exception;

import com.google.gson.JsonSyntaxException;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.BaseApplication;
import com.dalberio.sudukuaixun.util.NetWorkUtil;
import com.dalberio.sudukuaixun.util.UiUtil;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * http的异常工厂
 */

public class ExceptionFactory {

    public static BaseException create(Throwable error) {
        BaseException baseException = new BaseException();
        // Order matters: only the first matching instanceof branch sets the code, so reordering
        // the branches can change the code a given exception gets.
        if (error instanceof SocketException) {
            baseException.setCode(10);
        } else if (error instanceof SocketTimeoutException) {
            baseException.setCode(20);
        } else if (error instanceof ConnectException) {
            baseException.setCode(30);
        } else if (error instanceof JsonSyntaxException) {
            baseException.setCode(50);
        } else if (error instanceof UnknownHostException) {
            // An unresolvable host is split by connectivity. With no network the code is 60, which
            // maps to the network error text; otherwise it is 40, which maps to the unknown host
            // text.
            if (!NetWorkUtil.isNetworkAvailable(BaseApplication.getContext())) {
                baseException.setCode(60);
            } else {
                baseException.setCode(40);
            }
        } else if (error instanceof HttpException) {
            // Retrofit HTTP errors keep their status code. For example, a 404 response gives code
            // 404 and the http_404 string.
            baseException.setCode(((HttpException) error).code());
        } else if (error instanceof ApiException) {
            baseException.setCode(((ApiException) error).getCode());
        } else {
            baseException.setCode(70);
        }

        //设置错误文本
        if (error instanceof ApiException) {
            baseException.setErrorText(((ApiException) error).getErrorText());
        } else {
            baseException.setErrorText(transformer(baseException));
        }
        return baseException;
    }

    /**
     * 异常转换成文本信息
     */
    public static String transformer(BaseException error) {
        // Codes without a case here, e.g. 30 or 401, yield an empty string.
        String errorText = "";
        switch (error.getCode()) {
            case 404:
                //服务器没找到对应的Method
                errorText = UiUtil.getStringRes(R.string.http_404);
                break;
            case 405:
                //服务器不支持或不允许此method
                errorText = UiUtil.getStringRes(R.string.http_405);
                break;
            case 400:
                errorText = UiUtil.getStringRes(R.string.http_400);
                break;
            case 403:
                errorText = UiUtil.getStringRes(R.string.http_403);
                break;
            case 500:
                errorText = UiUtil.getStringRes(R.string.http_500);
                break;
            case 10:
                errorText = UiUtil.getStringRes(R.string.socket_exception);
                break;
            case 50:
            // Codes 50 (JSON syntax) and 70 (anything unmatched) share the generic unknown-error
            // text.
            case 70:
                errorText = UiUtil.getStringRes(R.string.unknown_exception);
                break;
            case 20:
                errorText = UiUtil.getStringRes(R.string.socket_time_out_exception);
                break;
            case 40:
                errorText = UiUtil.getStringRes(R.string.unknown_host_exception);
                break;
            case 60:
                errorText = UiUtil.getStringRes(R.string.net_work_exception);
                break;
            default:
                break;
        }
        return errorText;
    }

}
