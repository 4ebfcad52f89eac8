/*
 * Detail screen for a circle news item, with a toolbar carrying back and share icons and a
 * vertical comment list filled with 30 sample strings. A right toolbar click opens a share dialog
 * whose three share callbacks are empty.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CommentAreaAdapter;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.widget.dialog.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class CircleNewsDetailActivity extends StaticActivity implements View.OnClickListener {
    @BindView(R.id.rv_head_line_detail_content_latest_view_container)
    RecyclerView rvCircleNewsDetailContentLastestViewContainer;
    private CommentAreaAdapter mCommentAreaAdapter;
    private final List<String> mData = new ArrayList<>();
    private ShareDialog mShareDialog;


    @Override
    protected void onToolBarRightClick() {
        // The dialog is created once and reused; its share listener is set again on every click,
        // after show().
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mContext);
        }
        mShareDialog.show();
        mShareDialog.setOnShareTypeListener(new ShareDialog.OnShareTypeListener() {
            @Override
            public void onSuDuShare() {

            }

            @Override
            public void onWxRoomShare() {

            }

            @Override
            public void onMomentShare() {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_circle_news_detail;
    }

    @Override
    protected void initView() {
        initToolBarWithBoth(R.drawable.icon_micro_vision_detail_back, R.drawable.icon_micro_vision_detail_share);
        mCommentAreaAdapter = new CommentAreaAdapter();
        rvCircleNewsDetailContentLastestViewContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvCircleNewsDetailContentLastestViewContainer.setAdapter(mCommentAreaAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        mData.clear();
        // Adds the strings "0" through "29".
        for (int i = 0; i < 30; i++) {
            mData.add("" + i);
        }
        // Both lists are cleared first, so calling initData again still leaves exactly 30 items.
        mCommentAreaAdapter.getData().clear();
        mCommentAreaAdapter.addData(mData);
    }

    public static void open(Context context) {
        // Starts the screen with a plain intent and no extras, so it receives no data from the
        // caller.
        context.startActivity(new Intent(context, CircleNewsDetailActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
