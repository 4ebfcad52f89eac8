// Stand-in for YCUpdateLib's UpdateFragment (com.ycbjie.ycupdatelib), which no registry serves: the
// update dialog (version name, notes, download, and cancel unless forced). Download saves the file into
// UpdateUtils.APP_UPDATE_DOWN_APK_PATH; installing it is left to the host.
package com.ycbjie.ycupdatelib;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateFragment extends DialogFragment {
    public static final String TAG = "UpdateFragment";
    private TextView mStatus;
    private Button mDownload;

    public static void showFragment(FragmentActivity activity, boolean isForce, String url, String versionName,
                                    String desc, String packageName) {
        Bundle args = new Bundle();
        args.putBoolean("force", isForce);
        args.putString("url", url);
        args.putString("name", versionName);
        args.putString("desc", desc);
        UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        fragment.setCancelable(!isForce);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /** The file a download of url is saved to. */
    public static File apkFile(String url) {
        File dir = new File(UpdateUtils.APP_UPDATE_DOWN_APK_PATH);
        if (!dir.isAbsolute()) {
            dir = new File(Environment.getExternalStorageDirectory(), UpdateUtils.APP_UPDATE_DOWN_APK_PATH);
        }
        String name = Uri.parse(url).getLastPathSegment();
        return new File(dir, name == null ? "update.apk" : name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        // The dialog is built in code with no layout resource; findViewWithTag can look its views
        // up by the tags status, download and cancel.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getActivity());
        title.setTextSize(18);
        title.setText("发现新版本 " + args.getString("name"));
        root.addView(title);
        TextView desc = new TextView(getActivity());
        desc.setText(args.getString("desc"));
        root.addView(desc);
        mStatus = new TextView(getActivity());
        mStatus.setTag("status");
        root.addView(mStatus);
        mDownload = new Button(getActivity());
        mDownload.setText("立即下载");
        mDownload.setTag("download");
        mDownload.setOnClickListener(v -> download(args.getString("url")));
        root.addView(mDownload);
        if (!args.getBoolean("force")) {
            Button cancel = new Button(getActivity());
            cancel.setText("取消");
            cancel.setTag("cancel");
            cancel.setOnClickListener(v -> dismissAllowingStateLoss());
            root.addView(cancel);
        }
        return root;
    }

    /**
     * Downloads on a plain thread with HttpURLConnection and reports only a text status at the
     * start and end, whereas the YCUpdateLib dialog shows the download's progress as it runs.
     */
    private void download(final String url) {
        mDownload.setEnabled(false);
        mStatus.setText("正在下载…");
        final File file = apkFile(url);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String status;
            try {
                save(url, file);
                status = "下载完成：" + file.getPath();
            } catch (IOException e) {
                file.delete();
                status = "下载失败：" + e.getMessage();
            }
            final String text = status;
            main.post(() -> {
                mStatus.setText(text);
                mDownload.setEnabled(true);
            });
        }, TAG).start();
    }

    private static void save(String url, File file) throws IOException {
        file.getParentFile().mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
