/*
 * Shows the fans screen: a toolbar with a back icon and a title, and a vertical list driven by a
 * subscription friends adapter. The list is filled at setup with fifteen empty string entries, and
 * tapping any row opens the user home page screen.
 */
package com.dalberio.sudukuaixun.mvp.mine;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CircleSubscriptionFriendsAdapter;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.mvp.circle.userhomepage.CircleUserHomePageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * categories:我的界面-我的粉丝
 */
public class MineFansActivity extends StaticActivity {

    private CircleSubscriptionFriendsAdapter circleSubscriptionFriendsAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<String> mData = new ArrayList<>();

    /**
     * Starts the screen from any context, with no extras.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MineFansActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_fans;
    }

    @Override
    protected void initView() {
        initToolBarWithLeftAndTitle(R.drawable.icon_micro_vision_detail_back, "我的粉丝");
        initMineFansList();
    }

    private void initMineFansList() {
        circleSubscriptionFriendsAdapter = new CircleSubscriptionFriendsAdapter();
        circleSubscriptionFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not used, so every row opens the same screen with no user data.
                CircleUserHomePageActivity.open(mContext);
            }
        });
        mData.clear();
        // Fifteen entries give fifteen rows, and each entry is an empty string.
        for (int i = 0; i < 15; i++) {
            mData.add("");
        }
        // Clearing the adapter's list first keeps the row count at fifteen if this runs again.
        circleSubscriptionFriendsAdapter.getData().clear();
        circleSubscriptionFriendsAdapter.addData(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(circleSubscriptionFriendsAdapter);
    }
}
