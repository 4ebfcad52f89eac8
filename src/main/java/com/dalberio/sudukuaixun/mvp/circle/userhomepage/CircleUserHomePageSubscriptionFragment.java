/*
 * Shows a vertical list of five entries from CircleSubscriptionAlreadyFriendsAdapter inside the
 * shared recycler template, and a tap on any row opens CircleUserHomePageActivity. It is the third
 * page, index 2, of that activity's pager.
 */
package com.dalberio.sudukuaixun.mvp.circle.userhomepage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CircleSubscriptionAlreadyFriendsAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;

import java.util.ArrayList;
import java.util.List;

public class CircleUserHomePageSubscriptionFragment extends StaticFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CircleSubscriptionAlreadyFriendsAdapter circleSubscriptionAlreadyFriendsAdapter;
    private final List<String> mData = new ArrayList<String>();

    public static CircleUserHomePageSubscriptionFragment getFragment() {
        return new CircleUserHomePageSubscriptionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template_recycler_view;
    }

    @Override
    protected void initView() {
        initSubscription();
    }

    private void initSubscription() {
        circleSubscriptionAlreadyFriendsAdapter= new CircleSubscriptionAlreadyFriendsAdapter();

        circleSubscriptionAlreadyFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position is not used, so every row leads to the same user page with no
                // extras.
                CircleUserHomePageActivity.open(mContext);
            }
        });
        // Without this clear, a repeated initView on the same fragment would append another five
        // entries to the field, giving ten.
        mData.clear();

        for (int i = 0; i < 5; i++) {
            mData.add("");
        }

        // Clearing the adapter's data and then adding mData leaves the adapter holding exactly the
        // five entries.
        circleSubscriptionAlreadyFriendsAdapter.getData().clear();
        circleSubscriptionAlreadyFriendsAdapter.addData(mData);

        // The list is vertical and not reversed, so entry 0 sits at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(circleSubscriptionAlreadyFriendsAdapter);
    }
}
