/*
 * Static screen with back and share toolbar icons. Tapping the right icon shows a ShareDialog that
 * is created on the first tap and reused after that.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.content.Context;
import android.content.Intent;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.widget.dialog.ShareDialog;

/**
 * 新闻证书
 */

public class HeadLineCertificateActivity extends StaticActivity {

    /**
     * Null until the first share tap; kept for the activity's lifetime afterwards.
     */
    private ShareDialog mShareDialog;

    public static void open(Context context) {
        context.startActivity(new Intent(context, HeadLineCertificateActivity.class));
    }


    @Override
    protected void initView() {
        initToolBarWithBoth(R.drawable.icon_micro_vision_detail_back, R.drawable.icon_micro_vision_detail_share);
    }

    @Override
    protected void onToolBarRightClick() {
        // Lazy creation means later taps show the same dialog instance again instead of building a
        // new one.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mContext);
        }
        mShareDialog.show();
        // The listener is set after show() and replaced by a fresh anonymous instance on every
        // tap.
        mShareDialog.setOnShareTypeListener(new ShareDialog.OnShareTypeListener() {
            @Override
            public void onMomentShare() {

            }

            @Override
            public void onSuDuShare() {

            }

            @Override
            public void onWxRoomShare() {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_head_line_certificate;
    }


}
