package com.dalberio.sudukuaixun.http.response;

/**
 * 服务器返回的外层结构: {"code": int, "message": String, "data": T}. 200 is success, 2 means the
 * login is lost, any other code is a failure whose message is shown.
 */
public class HttpResult<T> {

    public static final int SUCCESS_CODE = 200;

    private int    code;
    private String message;
    private T      data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
