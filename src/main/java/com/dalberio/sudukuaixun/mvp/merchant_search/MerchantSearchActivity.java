/*
 * Shows the merchant search layout with a cancel label that closes the screen. Opening plays the
 * search enter animation from initView, and closing goes through finish, which plays the search
 * exit animation.
 */
package com.dalberio.sudukuaixun.mvp.merchant_search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.DynamicActivity;

public class MerchantSearchActivity extends DynamicActivity<MerchantSearchPresenter> implements MerchantSearchContract.View, View.OnClickListener {

    @BindView(R.id.tv_merchant_search_cancel) TextView tvMerchantSearchCancel;

    /**
     * Starts the screen from any Context with an Intent that carries no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MerchantSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the exit animation replaces the default transition for
        // this close.
        overridePendingTransition(0, R.anim.anim_search_activity_exit);
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.anim_search_activity_enter, R.anim.anim_search_activity_exit);
    }

    @Override
    protected void initListener() {
        tvMerchantSearchCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the cancel label is wired to this listener in initListener, so this is the one
            // case handled.
            case R.id.tv_merchant_search_cancel:
                finish();
                break;
        }
    }

    @Override
    protected MerchantSearchPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_search;
    }
}
