package com.dalberio.sudukuaixun.util;

import android.os.CountDownTimer;

import com.dalberio.sudukuaixun.widget.BgTextView;

/**
 * 验证码倒计时: the button is disabled and shows the seconds left ("59s"); onFinish enables it again
 * with the label it had when this was made. onFinish may also be called by hand after cancel().
 */
public class TimeCountUtil extends CountDownTimer {

    private final BgTextView   mButton;
    private final CharSequence mLabel;

    public TimeCountUtil(long millisInFuture, long countDownInterval, BgTextView button) {
        super(millisInFuture, countDownInterval);
        mButton = button;
        mLabel = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText(mLabel);
    }
}
