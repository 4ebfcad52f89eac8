/*
 * Shows the user's subscriptions as a vertical list. `initView` sets up the toolbar and then
 * builds the list: an adapter filled with fifteen empty strings, a vertical `LinearLayoutManager`,
 * and the RecyclerView. Tapping any row opens `CircleUserHomePageActivity` and does not pass which
 * row was tapped.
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
import com.dalberio.sudukuaixun.adapter.CircleSubscriptionAlreadyFriendsAdapter;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.mvp.circle.userhomepage.CircleUserHomePageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订阅
 */
public class MineSubscriptionActivity extends StaticActivity {
    /**
     * No extras are put on the Intent, so every launch shows the same list.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MineSubscriptionActivity.class));
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CircleSubscriptionAlreadyFriendsAdapter circleSubscriptionAlreadyFriendsAdapter;

    @Override
    protected void initView() {
        initToolBarWithLeftAndTitle(R.drawable.icon_micro_vision_detail_back, "我的订阅");
        initMineSubscriptionList();
    }

    /**
     * Field initializers run at construction, before `initView`, so `mData` is already non-null
     * when the list is built, even though it is declared below `initView`.
     */
    private List<String> mData = new ArrayList<>();

    private void initMineSubscriptionList() {
        circleSubscriptionAlreadyFriendsAdapter = new CircleSubscriptionAlreadyFriendsAdapter();
        circleSubscriptionAlreadyFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` is ignored, so every row opens the same page.
                CircleUserHomePageActivity.open(mContext);
            }
        });
        // Both `mData` and the adapter's own list are cleared before adding, so a repeated call
        // leaves exactly 15 rows instead of 30.
        mData.clear();
        for (int i = 0; i < 15; i++) {
            mData.add("");
        }
        circleSubscriptionAlreadyFriendsAdapter.getData().clear();
        circleSubscriptionAlreadyFriendsAdapter.addData(mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(circleSubscriptionAlreadyFriendsAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_subscription;
    }

}
