/*
 * Static screen whose toolbar shows a close icon and its title; tapping the commit button shows a
 * toast with the commit-success string.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.util.DiyToastUtil;

/**
 * 爆料有礼
 */
public class HeadLineBrokeActivity extends StaticActivity {


    @Override
    protected void initView() {
        initToolBarWithLeftAndTitle(R.drawable.icon_head_line_broke_close, "爆料有礼");
    }

    /**
     * Launches the screen with an explicit intent carrying no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, HeadLineBrokeActivity.class));
    }

    @OnClick(R.id.tv_head_line_broke_commit)
    public void onViewClicked(View view) {
        // The id check limits the toast to the commit button, even though the handler receives
        // whichever bound view was clicked.
        if (view.getId() == R.id.tv_head_line_broke_commit) {
            DiyToastUtil.showText(mContext , getString(R.string.commit_successs));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_head_line_broke;
    }
}
