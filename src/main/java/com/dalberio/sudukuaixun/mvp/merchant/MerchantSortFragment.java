/*
 * Fragment showing a four-column grid of category tiles that opens a screen for the first two.
 * initView creates the adapter and layout manager, which initData then fills, so initView must run
 * first. A click's position picks the destination.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantGridAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantSortFragment extends StaticFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Rebuilt on each initData; holds the labels handed to the adapter.
     */
    private final List<String> mData = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MerchantGridAdapter mAdapter;

    public static MerchantSortFragment get(int type) {
        MerchantSortFragment fragment = new MerchantSortFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpager_unit;
    }

    @Override
    protected void initView() {
        mAdapter = new MerchantGridAdapter();
        mAdapter.setOnItemClickListener(this);
        // Four columns, so the eight labels fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        mData.clear();
        // Four passes of two labels give eight items that alternate between the two texts:
        // positions 0, 2, 4 and 6 hold the first, 1, 3, 5 and 7 the second.
        for (int i = 0; i < 4; i++) {
            mData.add("求职招聘");
            mData.add("房屋租售");
        }
        // Clearing the adapter's list first means repeated initData calls show eight items rather
        // than sixteen, since addData appends.
        mAdapter.getData().clear();
        mAdapter.addData(mData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only positions 0 and 1 open a screen; positions 2 to 7 fall to default and do nothing.
        switch (position) {
            case 0:
                MerchantJobActivity.open(mContext);
                break;
            case 1:
                MerchantHouseActivity.open(mContext);
                break;
            default:
                break;
        }
    }
}
