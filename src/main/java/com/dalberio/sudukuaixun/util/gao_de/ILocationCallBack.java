/*
 * Receives one location result, or its error code and message.
 */
package com.dalberio.sudukuaixun.util.gao_de;

/**
 * 定位结果回调
 */
public interface ILocationCallBack<T> {

    void onLocationSuccess(T location);

    void onLocationFailure(int errorCode, String errorInfo);
}
