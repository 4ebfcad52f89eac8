/*
 * Dialog at the bottom of the screen offering three share targets. Each button click goes to the
 * OnShareTypeListener set by the caller, and then the dialog closes.
 */
package com.dalberio.sudukuaixun.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dalberio.sudukuaixun.R;

/**
 * 底部分享框：朋友圈 / 速度圈 / 微信好友，点击后回调并消失
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private OnShareTypeListener mListener;

    public ShareDialog(Context context) {
        super(context, R.style.ReportDialogStyle);
        setContentView(R.layout.dialog_share);
        // The window is set up after setContentView: bottom gravity, full width and wrapped height
        // place the dialog along the bottom edge, using the picker slide animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        findViewById(R.id.tv_share_moment).setOnClickListener(this);
        findViewById(R.id.tv_share_su_du).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_room).setOnClickListener(this);
    }

    public void setOnShareTypeListener(OnShareTypeListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, a click still dismisses the dialog.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.tv_share_moment:
                    mListener.onMomentShare();
                    break;
                case R.id.tv_share_su_du:
                    mListener.onSuDuShare();
                    break;
                case R.id.tv_share_wx_room:
                    mListener.onWxRoomShare();
                    break;
            }
        }
        // Dismissal comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    /**
     * One method for each share button.
     */
    public interface OnShareTypeListener {
        void onMomentShare();

        void onSuDuShare();

        void onWxRoomShare();
    }
}
