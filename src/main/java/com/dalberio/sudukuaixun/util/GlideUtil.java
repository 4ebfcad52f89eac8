package com.dalberio.sudukuaixun.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载 (Glide 4). A null or empty url is passed on as a null model, which Glide settles at once
 * with the placeholder (or no image).
 */
public class GlideUtil {

    private static final GlideUtil INSTANCE = new GlideUtil();

    public static GlideUtil get() {
        return INSTANCE;
    }

    public void loadPicture(String url, ImageView view) {
        load(url, view, new RequestOptions());
    }

    public void loadPicture(String url, ImageView view, @DrawableRes int placeholder) {
        // Passed as a Drawable: Glide's own loading of a resource id links appcompat classes this app lacks.
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), placeholder);
        load(url, view, new RequestOptions().placeholder(drawable).error(drawable));
    }

    private void load(String url, ImageView view, RequestOptions options) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Glide refuses loads for a destroyed activity.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(view.getContext()).load(TextUtils.isEmpty(url) ? null : url).apply(options).into(view);
    }
}
