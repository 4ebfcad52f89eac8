/*
 * Shows a vertical job list in which every row opens the job detail screen; initView builds the
 * adapter, fills it with five empty entries and attaches it with a vertical layout.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantRvJobListAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;

import java.util.ArrayList;
import java.util.List;

public class MerchantJobFragment extends StaticFragment {
    @BindView(R.id.rv_merchant_job_list_container)
    RecyclerView rvMerchantJobListContainer;
    private final List<String> mData = new ArrayList<>();
    private MerchantRvJobListAdapter merchantRvJobListAdapter;

    /**
     * Returns a new instance with no arguments on every call, so each tab page gets its own
     * fragment.
     */
    public static MerchantJobFragment getFragment() {
        return new MerchantJobFragment();
    }

    @Override
    protected void initView() {
        initMerchantJobRvList();
    }

    private void initMerchantJobRvList() {
        merchantRvJobListAdapter = new MerchantRvJobListAdapter();
        merchantRvJobListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so every row opens the same detail screen.
                MerchantJobDetailActivity.open(mContext);
            }
        });
        // mData outlives the fragment's views, so it is cleared first; without this a second
        // initView would add five more entries, giving ten rows.
        mData.clear();
        for (int i = 0; i < 5; i++) {
            mData.add("");
        }
        merchantRvJobListAdapter.getData().clear();
        merchantRvJobListAdapter.addData(mData);
        rvMerchantJobListContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMerchantJobListContainer.setAdapter(merchantRvJobListAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_job;
    }
}
