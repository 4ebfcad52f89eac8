/*
 * Shows a fixed ad image with a counting skip label driven by one CountDownTimer. The timer's
 * finish and the skip click both lead to next(), which reads a stored flag to choose the guide or
 * the main screen and then finishes this screen.
 */
package com.dalberio.sudukuaixun.mvp.start_up_ad;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalberio.sudukuaixun.MainActivity;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.mvp.guide.GuideActivity;

/**
 * 启动广告页：全屏显示本地广告图，倒计时结束或点击跳过后，首次启动进入引导页，之后进入首页
 */
public class StartUpADActivity extends StaticActivity {

    private CountDownTimer mTimer;

    public static void open(Context from) {
        from.startActivity(new Intent(from, StartUpADActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start_up_ad;
    }

    @Override
    protected void initView() {
        ((ImageView) findViewById(R.id.iv_start_up_ad)).setImageResource(R.drawable.img_banner);
        final TextView tvSkip = findViewById(R.id.tv_start_up_ad_skip);
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        mTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 2400 ms gives 3 and 1000 gives 1,
                // so the label never reads 0 before finish.
                tvSkip.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                next();
            }
        }.start();
    }

    private void next() {
        // Cancelling first stops onFinish from calling next() again after a skip click;
        // isFinishing guards against a second call that arrives after finish() has already run.
        mTimer.cancel();
        if (isFinishing()) {
            return;
        }
        // 首次启动进入引导页，并记下已看过引导页
        if (getSharedPreferences("guide", MODE_PRIVATE).getBoolean("hasShownGuide", false)) {
            MainActivity.open(mContext);
        } else {
            getSharedPreferences("guide", MODE_PRIVATE).edit().putBoolean("hasShownGuide", true).apply();
            GuideActivity.open(mContext);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it cannot tick against, or navigate from, a destroyed activity.
        mTimer.cancel();
        super.onDestroy();
    }
}
