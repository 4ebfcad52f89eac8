/*
 * Search screen that slides in and out with its own animations and closes when its cancel text is
 * tapped. open starts it from any Context; initListener relies on tvMerchantJobSearchCancel
 * already being bound when it attaches this class as the click handler.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;

public class MerchantJobSearchActivity extends StaticActivity implements View.OnClickListener {
    @BindView(R.id.tv_merchant_job_search_cancel)
    TextView tvMerchantJobSearchCancel;

    public static void open(Context context) {
        Intent intent = new Intent(context, MerchantJobSearchActivity.class);
        // The intent carries no extras; the screen reads no input.
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_job_search;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the search exit animation replaces the default transition;
        // 0 means the screen underneath gets no enter animation.
        overridePendingTransition(0, R.anim.anim_search_activity_exit);
    }

    @Override
    protected void initView() {
        // Applies the search enter animation when the screen builds its views.
        overridePendingTransition(R.anim.anim_search_activity_enter, R.anim.anim_search_activity_exit);
    }

    @Override
    protected void initListener() {
        tvMerchantJobSearchCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view has this listener, so the check matches its clicks.
        if (v.getId() == R.id.tv_merchant_job_search_cancel) {
            finish();
        }
    }
}
