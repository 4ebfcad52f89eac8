/*
 * Splash screen that waits one second, then opens either the startup ad screen or the main screen
 * and finishes itself. The choice comes from a stored flag, which initView reads before it posts
 * the delayed message.
 */
package com.dalberio.sudukuaixun.mvp.start_up;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dalberio.sudukuaixun.MainActivity;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.mvp.start_up_ad.StartUpADActivity;

/**
 * 启动页
 */

public class StartUpActivity extends StaticActivity {

    private boolean hasADPhoto;

    public static void open(Context from) {
        from.startActivity(new Intent(from, StartUpActivity.class));
    }

    @Override
    protected void initView() {
        // With no stored value the flag defaults to true, so a first launch goes to the ad screen.
        hasADPhoto = getSharedPreferences("hasADPhoto", MODE_PRIVATE).getBoolean("hasAD", true);
        // The message's what value is ignored. Any message that reaches the handler triggers the
        // switch.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (hasADPhoto) {
                StartUpADActivity.open(mContext);
            } else {
                MainActivity.open(mContext);
            }
            // Finishing takes the splash off the back stack, so pressing Back on the next screen
            // does not return here.
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Leaving during the delay must not open the next screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start_up;
    }
}
