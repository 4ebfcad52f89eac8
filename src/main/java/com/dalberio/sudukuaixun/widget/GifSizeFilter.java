/*
 * Matisse filter that passes anything not marked as a GIF by MIME type or a ".gif" path ending.
 * For a GIF, it checks the file size first and then decodes only the image bounds against the
 * minimum width and height.
 */
package com.dalberio.sudukuaixun.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.zhihu.matisse.filter.Filter;

import java.io.IOException;

/**
 * Rejects GIFs smaller than minWidth x minHeight or larger than maxSizeInBytes; other types pass.
 */
public class GifSizeFilter extends Filter {

    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public boolean accept(Context context, Uri uri) {
        // String.valueOf turns a null path into the string "null", so the suffix check never
        // throws.
        String path = String.valueOf(uri.getPath()).toLowerCase();
        if (!"image/gif".equals(context.getContentResolver().getType(uri)) && !path.endsWith(".gif")) {
            return true;
        }
        // try-with-resources closes the descriptor on every return path.
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (fd == null || fd.getStatSize() > mMaxSize) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the dimensions are decoded, with no pixels. For example, with a 320x320 minimum
            // a 300x400 GIF is rejected, and a failed decode leaves outWidth at -1, which also
            // fails.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fd.getFileDescriptor(), null, options);
            return options.outWidth >= mMinWidth && options.outHeight >= mMinHeight;
        } catch (IOException e) {
            return false;
        }
    }
}
