/*
 * Banner image loader that passes path to Glide unchanged and binds the load to the application
 * context, so it is not tied to the calling screen's lifecycle.
 */
package com.dalberio.sudukuaixun.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 实现第三方BannerImageLoader
 */

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
