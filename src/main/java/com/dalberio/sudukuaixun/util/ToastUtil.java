/*
 * Shows a short system toast through the application context; null or empty text shows nothing.
 */
package com.dalberio.sudukuaixun.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalberio.sudukuaixun.base.BaseApplication;

/**
 * 吐司: empty text is skipped; calls from other threads are posted to the main thread.
 */
public class ToastUtil {

    public static void showToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Off the main thread, the call is posted to the main looper and run again there, where
        // this check passes and the toast is shown.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(text);
                }
            });
            return;
        }
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
