// Stand-in for Matisse's Filter (com.zhihu.matisse.filter), which no registry serves: a rule an item
// must pass to be offered. The system picker the stand-in opens cannot apply it, so nothing calls accept.
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

public abstract class Filter {
    public static final int K = 1024;

    /** Returns false for an item this filter rejects. */
    public abstract boolean accept(Context context, Uri uri);
}
