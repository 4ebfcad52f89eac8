/*
 * Reads this app's version code, version name and label from the package manager, using the
 * application context from BaseApplication. Each getter queries the package manager again instead
 * of caching the result.
 */
package com.dalberio.sudukuaixun.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dalberio.sudukuaixun.base.BaseApplication;

/**
 * 应用信息: version code, version name and label of this app.
 */
public class ApplicationInfoUtil {

    /**
     * If the lookup of the app's own package fails, an empty PackageInfo is returned, so
     * getVersionCode gives 0 and getVersionName gives null rather than throwing.
     */
    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static String getApplicationName() {
        Context context = BaseApplication.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
