// Stand-in for jjdxm-ijkplayer's PlayerView (com.dou361.ijkplayer.widget), which no registry serves.
// A video decoder is a device not rebuilt here: the player holds its source and title, shows the cover
// in the activity's FrameLayout app_video_box, and keeps a playing / full-screen state.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

public class PlayerView {
    private static final String THUMBNAIL_TAG = "ijkplayer_thumbnail";
    private final Activity mActivity;
    private final ImageView mThumbnail;
    private String mSource;
    private boolean mPlaying;
    private boolean mResumePlaying;
    private boolean mFullScreen;

    public PlayerView(Activity activity) {
        mActivity = activity;
        mThumbnail = new ImageView(activity);
        mThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mThumbnail.setTag(THUMBNAIL_TAG);
        mThumbnail.setOnClickListener(v -> startPlay());
        int id = activity.getResources().getIdentifier("app_video_box", "id", activity.getPackageName());
        FrameLayout box = id == 0 ? null : (FrameLayout) activity.findViewById(id);
        if (box != null) {
            // A player built again for the same screen replaces the earlier cover.
            View old = box.findViewWithTag(THUMBNAIL_TAG);
            if (old != null) {
                box.removeView(old);
            }
            box.addView(mThumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public PlayerView setTitle(String title) {
        mThumbnail.setContentDescription(title);
        return this;
    }

    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView hideMenu(boolean hide) {
        return this;
    }

    /** A forbidden touch makes taps on the cover do nothing. */
    public PlayerView forbidTouch(boolean forbid) {
        mThumbnail.setEnabled(!forbid);
        return this;
    }

    public PlayerView setForbidHideControlPanl(boolean forbid) {
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        listener.onShowThumbnail(mThumbnail);
        return this;
    }

    public PlayerView setPlaySource(String url) {
        mSource = url;
        return this;
    }

    public String getPlaySource() {
        return mSource;
    }

    /** Plays the source; a tap on the cover calls this. */
    public PlayerView startPlay() {
        mPlaying = mSource != null;
        return this;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /** Turns the activity to landscape, or back to portrait when already full screen. */
    public PlayerView toggleFullScreen() {
        mActivity.setRequestedOrientation(mFullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return this;
    }

    public void onPause() {
        mResumePlaying = mPlaying;
        mPlaying = false;
    }

    public void onResume() {
        mPlaying = mResumePlaying;
    }

    public void onDestroy() {
        mPlaying = false;
        mResumePlaying = false;
        if (mThumbnail.getParent() != null) {
            ((ViewGroup) mThumbnail.getParent()).removeView(mThumbnail);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
