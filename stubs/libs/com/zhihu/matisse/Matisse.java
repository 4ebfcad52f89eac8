// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: instead of its own gallery it opens
// the system picker, and reads the picked uris and paths back from the result Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Boolean extra of the result Intent: the "original image" state (the system picker never sets it). */
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    /** Application context kept for obtainPathResult, which is static. */
    private static Context sContext;

    final Activity mActivity;

    private Matisse(Activity activity) {
        mActivity = activity;
        sContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    /** The system picker always mixes media types, so the exclusive flag changes nothing. */
    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return choose(mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** One path per uri, in the same order: a file uri's path, a content uri's DATA column, else null. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = null;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && sContext != null) {
                String[] projection = {MediaStore.MediaColumns.DATA};
                try (Cursor c = sContext.getContentResolver().query(uri, projection, null, null, null)) {
                    int index = c == null ? -1 : c.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index > -1 && c.moveToFirst()) {
                        path = c.getString(index);
                    }
                } catch (RuntimeException e) {
                    // A provider without a DATA column leaves the path null.
                }
            }
            paths.add(path);
        }
        return paths;
    }

    public static boolean obtainOriginalState(Intent data) {
        return data.getBooleanExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }
}
