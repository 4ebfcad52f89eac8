package com.dalberio.sudukuaixun.http.exception;

/**
 * 异常基类: a code (see ExceptionFactory; 2 = login lost) and the text shown to the user.
 */
public class BaseException extends Exception {

    private int    code;
    private String errorText;

    public BaseException() {
    }

    public BaseException(int code, String errorText) {
        this.code = code;
        this.errorText = errorText;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    @Override
    public String getMessage() {
        return errorText;
    }
}
