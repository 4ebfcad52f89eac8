// Stand-in for Luban (top.zibin.luban), which no registry serves: compresses images on a background
// thread (sampled decode, JPEG into the cache dir) and reports on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    /** Longest side a compressed image is sampled down to (or just below). */
    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<String> mPaths = new ArrayList<>();
        private int mIgnoreKb = 100;
        private CompressionPredicate mPredicate;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        /** Files at or under this size in KB are passed on as they are. */
        public Builder ignoreBy(int kb) {
            mIgnoreKb = kb;
            return this;
        }

        /** Files the predicate rejects are passed on as they are. */
        public Builder filter(CompressionPredicate predicate) {
            mPredicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            // onStart is posted once for the whole batch, whereas Luban posts it before each file
            // it compresses.
            main.post(() -> mListener.onStart());
            new Thread(() -> {
                for (String path : mPaths) {
                    try {
                        File file = compress(path);
                        main.post(() -> mListener.onSuccess(file));
                    } catch (IOException | RuntimeException e) {
                        main.post(() -> mListener.onError(e));
                    }
                }
            }, "Luban").start();
        }

        private File compress(String path) throws IOException {
            File source = TextUtils.isEmpty(path) ? null : new File(path);
            if (source == null || !source.isFile()) {
                throw new FileNotFoundException("no image at " + path);
            }
            if (source.length() <= mIgnoreKb * 1024L || (mPredicate != null && !mPredicate.apply(path))) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The decode does not apply the EXIF orientation that Luban reads and corrects, so a
            // rotated JPEG is written in its stored orientation.
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            File dir = new File(mContext.getCacheDir(), "luban");
            dir.mkdirs();
            File target = new File(dir, System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
