// Stand-in for jjdxm-ijkplayer's PlayerView (com.dou361.ijkplayer.widget), which no registry serves.
// A video decoder is a device not rebuilt here: the player holds its source and title, shows the cover
// as the only child of the activity's FrameLayout app_video_box, plays (as a state) when the cover is tapped,
// pauses and resumes with the activity, and keeps a full-screen state.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

public class PlayerView {
    private final Activity mActivity;
    private final ImageView mThumbnail;
    private String mSource;
    private boolean mFullScreen;
    private boolean mPlaying;
    private boolean mPausedWhilePlaying;

    public PlayerView(Activity activity) {
        mActivity = activity;
        mThumbnail = new ImageView(activity);
        mThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mThumbnail.setOnClickListener(v -> mPlaying = mSource != null);
        int id = activity.getResources().getIdentifier("app_video_box", "id", activity.getPackageName());
        FrameLayout box = id == 0 ? null : (FrameLayout) activity.findViewById(id);
        if (box != null) {
            // The box holds only the player's cover (no plain tag: Glide keeps its request there), so a
            // player built again for the same screen replaces the earlier one.
            box.removeAllViews();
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

    public PlayerView forbidTouch(boolean forbid) {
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

    /** Turns the activity to landscape, or back to portrait when already full screen. */
    public PlayerView toggleFullScreen() {
        mActivity.setRequestedOrientation(mFullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        return this;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void onPause() {
        mPausedWhilePlaying = mPlaying;
        mPlaying = false;
    }

    public void onResume() {
        mPlaying = mPausedWhilePlaying;
    }

    /** Stops and takes the cover out of the screen. */
    public void onDestroy() {
        mPlaying = false;
        if (mThumbnail.getParent() != null) {
            ((ViewGroup) mThumbnail.getParent()).removeView(mThumbnail);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        mFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
