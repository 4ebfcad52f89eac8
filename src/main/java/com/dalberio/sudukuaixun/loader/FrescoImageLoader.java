/*
 * Banner image loader that expects path to be a String, parses it as a URI and sets it on the
 * view; any other type fails the cast.
 */
package com.dalberio.sudukuaixun.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * 实现第三方BannerImageLoader
 */

public class FrescoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setImageURI(Uri.parse((String) path));
    }
}
