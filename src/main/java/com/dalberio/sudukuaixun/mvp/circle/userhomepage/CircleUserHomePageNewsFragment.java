/*
 * Fills the shared recycler template with a vertical list of five entries, and each row opens
 * CircleNewsDetailActivity. The user page uses this fragment for both its first and second pages,
 * as two separate instances. Each instance holds its own mData and adapter.
 */
package com.dalberio.sudukuaixun.mvp.circle.userhomepage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CircleUserHomePageNewsAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;
import com.dalberio.sudukuaixun.mvp.circle.CircleNewsDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleUserHomePageNewsFragment extends StaticFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CircleUserHomePageNewsAdapter circleUserHomePageNewsAdapter;
    private final List<String> mData = new ArrayList<String>();

    public static CircleUserHomePageNewsFragment getFragment() {
        return new CircleUserHomePageNewsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template_recycler_view;
    }

    @Override
    protected void initView() {
        initCircleNews();
    }

    private void initCircleNews() {
        circleUserHomePageNewsAdapter = new CircleUserHomePageNewsAdapter();

        circleUserHomePageNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row starts the same detail screen; neither the position nor the row data
                // is passed along.
                CircleNewsDetailActivity.open(mContext);
            }
        });
        // mData is a field that lives as long as the fragment, so clearing it first keeps the
        // count at five if initView runs again on this instance.
        mData.clear();

        for (int i = 0; i < 5; i++) {
            mData.add("");
        }

        // Emptying the adapter's list before addData makes the shown list match mData exactly,
        // whatever the adapter started with.
        circleUserHomePageNewsAdapter.getData().clear();
        circleUserHomePageNewsAdapter.addData(mData);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(circleUserHomePageNewsAdapter);
    }
}
