package com.dalberio.sudukuaixun.util;

import android.util.Log;

/**
 * 日志: long messages (HTTP bodies, JSON dumps) are cut into pieces that fit logcat's line limit.
 */
public class LogUtil {

    private static final int MAX = 3000;

    public static void e(String tag, Object msg) {
        print(Log.ERROR, tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        print(Log.DEBUG, tag, String.valueOf(msg));
    }

    private static void print(int priority, String tag, String msg) {
        int i = 0;
        do {
            Log.println(priority, tag, msg.substring(i, Math.min(msg.length(), i + MAX)));
            i += MAX;
        } while (i < msg.length());
    }
}
