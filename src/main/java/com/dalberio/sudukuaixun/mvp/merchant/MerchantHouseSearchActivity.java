/*
 * A search screen whose only wired action is the cancel text, which closes it; it plays
 * search-specific animations on entry and exit. open starts it from any Context, initView sets the
 * entry animation, and finish overrides the exit one, so every exit through finish uses the same
 * animation.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;

public class MerchantHouseSearchActivity extends StaticActivity implements View.OnClickListener {

    @BindView(R.id.tv_merchant_house_search_cancel)
    TextView tvMerchantHouseSearchCancel;

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_house_search;
    }

    public static void open(Context context){
        context.startActivity(new Intent(context,MerchantHouseSearchActivity.class));
    }

    @Override
    public void finish() {
        // overridePendingTransition must follow finish to apply to the closing transition rather
        // than to some later one.
        super.finish();
        //  搜索页，退出时动画效果不一样
        overridePendingTransition(0, R.anim.anim_search_activity_exit);
    }

    @Override
    protected void initListener() {
        // The activity itself is the listener, and onClick tells views apart by id.
        tvMerchantHouseSearchCancel.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        //  搜索页，进入时动画效果不一样
        overridePendingTransition(R.anim.anim_search_activity_enter,
                R.anim.anim_search_activity_exit);
    }

    @Override
    public void onClick(View view) {
        // Only the cancel id is handled; any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tv_merchant_house_search_cancel:
                finish();
                break;
            default:
                break;
        }
    }
}
