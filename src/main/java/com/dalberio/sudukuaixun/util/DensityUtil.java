/*
 * Converts dp to pixels, e.g. 10dp at density 3 gives 30.5, the added 0.5 rounding a later int
 * cast.
 */
package com.dalberio.sudukuaixun.util;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DensityUtil {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
