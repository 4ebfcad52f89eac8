/*
 * Reads colour and string resources through the application context, so callers need no Context of
 * their own.
 */
package com.dalberio.sudukuaixun.util;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.dalberio.sudukuaixun.base.BaseApplication;

/**
 * 资源读取 through the application context.
 */
public class UiUtil {

    public static int getColorRes(@ColorRes int id) {
        // ContextCompat picks the getColor variant that fits the running API level.
        return ContextCompat.getColor(BaseApplication.getContext(), id);
    }

    public static String getStringRes(@StringRes int id) {
        return BaseApplication.getContext().getString(id);
    }
}
