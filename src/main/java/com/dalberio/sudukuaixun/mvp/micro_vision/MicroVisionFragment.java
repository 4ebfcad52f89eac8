/*
 * Shows video categories as a horizontal tab strip above a ViewPager that has one list page per
 * tab. Once the presenter delivers categories, the strip gets a fixed first tab with id -1
 * followed by the server categories, and each tab index gets a MicroVisionListFragment built from
 * that tab's id. A tap on a tab only moves the pager. The pager's page-selected callback then
 * scrolls the strip and moves the selected flag, so both controls stay in step through that single
 * path.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MicroVisionFragmentPagerAdapter;
import com.dalberio.sudukuaixun.adapter.MicroVisionTopTabAdapter;
import com.dalberio.sudukuaixun.base.DynamicFragment;
import com.dalberio.sudukuaixun.entity.MicroVisionCategoryEntity;

public class MicroVisionFragment extends DynamicFragment<MicroVisionPresenter> implements MicroVisionContract.View {

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    /**
     * Created in initView and used by initListener and the load callback, so initView has to run
     * before both.
     */
    private MicroVisionTopTabAdapter mMicroVisionTopTabAdapter;
    /**
     * Index of the tab currently marked selected; set to 0 on each load, when the first tab is
     * selected.
     */
    private int mLastTabPos;

    public static MicroVisionFragment getFragment() {
        return new MicroVisionFragment();
    }

    @Override
    protected MicroVisionPresenter createPresenter() {
        return new MicroVisionPresenter();
    }

    @Override
    protected void initView() {
        mMicroVisionTopTabAdapter = new MicroVisionTopTabAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mMicroVisionTopTabAdapter);
    }

    @Override
    protected void initData() {
        //? 获取分类
        mPresenter.getMicroVisionCategory();
    }

    @Override
    protected void initListener() {
        mMicroVisionTopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab and page indexes match because the pager's fragments are keyed by tab index
                // in getMicroVisionCategorySuccess.
                viewPager.setCurrentItem(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //? 滚动到选中的位置
                recyclerView.smoothScrollToPosition(position);

                //? 修改Item的选中状态
                mMicroVisionTopTabAdapter.getData().get(position).setSelect(true);
                // Example: moving from page 0 to page 2 flags tab 2, clears tab 0, redraws rows 2
                // and 0, then stores 2 for the next change.
                mMicroVisionTopTabAdapter.getData().get(mLastTabPos).setSelect(false);

                //? 通知更新
                mMicroVisionTopTabAdapter.notifyItemChanged(position);
                mMicroVisionTopTabAdapter.notifyItemChanged(mLastTabPos);

                mLastTabPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_micro_vision;
    }

    @Override
    public void getMicroVisionCategorySuccess(MicroVisionCategoryEntity microVisionCategoryEntity) {
        // Clearing first means a repeated load rebuilds the tabs rather than appending to them.
        // With four server categories the strip ends up with five tabs, indexes 0 to 4.
        mMicroVisionTopTabAdapter.getData().clear();
        MicroVisionCategoryEntity.ContentBean bean = new MicroVisionCategoryEntity.ContentBean();
        // Id -1 marks the extra first tab; it is passed to its list fragment like any server id.
        bean.setId(-1);
        bean.setCategoryName("推荐");
        mMicroVisionTopTabAdapter.addData(bean);

        mMicroVisionTopTabAdapter.addData(microVisionCategoryEntity.getContent());
        // Flags the first tab and resets mLastTabPos to the same index, so the next page change
        // clears the right row.
        mMicroVisionTopTabAdapter.getData().get(0).setSelect(true);
        mLastTabPos = 0;

        mMicroVisionTopTabAdapter.notifyDataSetChanged();

        SparseArray<Fragment> fragmentList = new SparseArray<>(mMicroVisionTopTabAdapter.getData().size());
        fragmentList.clear();

        // One fragment per tab, keyed by tab index, so pager page i shows the list for tab i's id;
        // in the example above, page 0 gets id -1 and pages 1 to 4 get the four server ids.
        for (int i = 0; i < mMicroVisionTopTabAdapter.getData().size(); i++) {
            MicroVisionListFragment fragment = MicroVisionListFragment.getFragment(mMicroVisionTopTabAdapter.getData().get(i).getId());
            fragmentList.put(i, fragment);
        }

        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MicroVisionFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
    }
}
