/*
 * Shows a vertical list of five entries in the shared recycler template, and tapping any row opens
 * CircleUserHomePageActivity. Each call to initView runs the whole setup again, building a new
 * adapter with its own click listener.
 */
package com.dalberio.sudukuaixun.mvp.circle.userhomepage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CircleSubscriptionFriendsAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleUserHomePageFansFragment extends StaticFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CircleSubscriptionFriendsAdapter circleSubscriptionFriendsAdapter;
    private final List<String> mData = new ArrayList<String>();

    public static CircleUserHomePageFansFragment getFragment() {
        return new CircleUserHomePageFansFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template_recycler_view;
    }

    @Override
    protected void initView() {
        initFansList();
    }

    private void initFansList() {
        circleSubscriptionFriendsAdapter = new CircleSubscriptionFriendsAdapter();
        circleSubscriptionFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so every row opens the same page with no extras.
                CircleUserHomePageActivity.open(mContext);
            }
        });
        // mData outlives view rebuilds, so without this clear a second initView would pass ten
        // entries instead of five.
        mData.clear();

        for (int i = 0; i < 5; i++) {
            mData.add("");
        }

        circleSubscriptionFriendsAdapter.getData().clear();
        circleSubscriptionFriendsAdapter.addData(mData);

        // The false argument keeps the list in normal top-to-bottom order, with entry 0 at the
        // top.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(circleSubscriptionFriendsAdapter);
    }
}
