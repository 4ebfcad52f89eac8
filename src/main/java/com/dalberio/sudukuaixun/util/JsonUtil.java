/*
 * Serialises any object to JSON with one Gson instance shared by all calls.
 */
package com.dalberio.sudukuaixun.util;

import com.google.gson.Gson;

/**
 * Gson转换 (used for logging)
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
