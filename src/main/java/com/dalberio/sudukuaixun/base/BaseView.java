/*
 * Views implement this to receive request errors as a code and a message.
 */
package com.dalberio.sudukuaixun.base;

public interface BaseView {
    void showError(int code,String msg);
}
