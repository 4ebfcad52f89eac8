/*
 * Dialog in the ReportDialogStyle theme that shows the given image with a close icon; tapping the
 * icon dismisses it.
 */
package com.dalberio.sudukuaixun.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.dalberio.sudukuaixun.R;

/**
 * 广告弹窗：居中图片，点击关闭图标消失
 */
public class AdDialog extends Dialog {

    public AdDialog(Context context, @DrawableRes int image, @DrawableRes int closeIcon) {
        super(context, R.style.ReportDialogStyle);
        // The content view must be set before findViewById, which otherwise finds nothing.
        setContentView(R.layout.dialog_ad);
        ((ImageView) findViewById(R.id.iv_ad_image)).setImageResource(image);
        ImageView close = findViewById(R.id.iv_ad_close);
        close.setImageResource(closeIcon);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
