/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively, skipping any entry named http_cache at any depth. getTotalSize and clearCache share
 * that skip rule, so the size shown matches what clearing removes.
 */
package com.dalberio.sudukuaixun.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理: the internal and external cache dirs. OkHttp's open http_cache is left alone, since
 * deleting files under an open cache breaks it.
 */
public class ClearCacheUtil {

    private static final String HTTP_CACHE = "http_cache";

    /**
     * Bytes become KB, MB or GB by repeated division by 1024 with one decimal, e.g. 1536 bytes
     * gives 1.5KB and 3145728 bytes gives 3.0MB.
     */
    public static String getTotalSize(Context context) {
        long size = size(context.getCacheDir()) + size(context.getExternalCacheDir());
        if (size == 0) {
            return "0MB";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }

    public static void clearCache(Context context) {
        delete(context.getCacheDir(), false);
        delete(context.getExternalCacheDir(), false);
    }

    private static long size(File file) {
        // A null directory, such as an absent external cache, counts as zero.
        if (file == null || HTTP_CACHE.equals(file.getName())) {
            return 0;
        }
        // listFiles returns null for a plain file, so its own length is used.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void delete(File file, boolean self) {
        if (file == null || HTTP_CACHE.equals(file.getName())) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        // The two top-level cache dirs are passed with self false so they remain; children go
        // first because File.delete removes only empty directories.
        if (self) {
            file.delete();
        }
    }
}
