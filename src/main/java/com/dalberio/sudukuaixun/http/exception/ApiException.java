/*
 * Carries a server-reported error code and text as a BaseException.
 */
package com.dalberio.sudukuaixun.http.exception;

/**
 * 自定义的api异常类
 */

public class ApiException extends BaseException {

    public ApiException(int code, String errorText) {
        super(code, errorText);
    }
}
