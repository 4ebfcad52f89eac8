// Stand-in for YCUpdateLib's UpdateUtils (com.ycbjie.ycupdatelib), which no registry serves: where the
// update download goes.
package com.ycbjie.ycupdatelib;

import android.os.Environment;

public final class UpdateUtils {
    /** Download directory; a relative path is taken under external storage. */
    public static String APP_UPDATE_DOWN_APK_PATH =
            Environment.getExternalStorageDirectory() + "/apk/downApk/";
}
