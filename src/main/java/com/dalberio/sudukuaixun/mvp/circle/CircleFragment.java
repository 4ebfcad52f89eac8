/*
 * Hosts the circle screen: a horizontal tab strip across the top, six child fragments swapped in
 * one container below it, and a release button. Tab positions 0 to 5 index both the tab entries
 * and the fragment array. setSelect keeps the two in step by switching the shown fragment and then
 * moving the selected flag. mLastFragment and mLastIsSelected remember the current choice between
 * clicks.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CircleTopTabAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;
import com.dalberio.sudukuaixun.entity.CircleTopTabEntity;
import com.dalberio.sudukuaixun.mvp.circle.message.CircleMessageListActivity;
import com.dalberio.sudukuaixun.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CircleFragment extends StaticFragment implements View.OnClickListener {

    @BindView(R.id.rv_circle_top_tab_container)
    RecyclerView rvCircleTopTabContainer;
    @BindView(R.id.ll_circle_release)
    LinearLayout llCircleRelease;

    private CircleTopTabAdapter mCircleTopAdapter;

    /**
     * Keys 0 to 5 match the tab positions; a key outside that range returns null.
     */
    private final SparseArray<Fragment> mFragmentSparseArray = new SparseArray<>();


    private Fragment mLastFragment;
    /**
     * Index of the tab whose selected flag is currently set. It starts at 0, matching the first
     * entry, which is built as selected.
     */
    private int mLastIsSelected;

    private final List<CircleTopTabEntity> mData = new ArrayList<>(Arrays.asList(
            new CircleTopTabEntity("订阅", true, false),
            new CircleTopTabEntity("推荐", false, false),
            new CircleTopTabEntity("娱乐", false, false),
            new CircleTopTabEntity("校园", false, false),
            new CircleTopTabEntity("科技园", false, false),
            new CircleTopTabEntity("宠物", false, false)
    ));

    public static CircleFragment getFragment() {
        return new CircleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initView() {
        mCircleTopAdapter = new CircleTopTabAdapter();
        rvCircleTopTabContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvCircleTopTabContainer.setAdapter(mCircleTopAdapter);

        initFragment();
    }

    /**
     * 初始化所有fragment
     */
    private void initFragment() {
        mFragmentSparseArray.clear();
        mFragmentSparseArray.put(0, CircleSubscriptionFragment.getFragment());
        mFragmentSparseArray.put(1, CircleRecommendFragment.getFragment());
        mFragmentSparseArray.put(2, CircleEntertainmentFragment.getFragment());
        mFragmentSparseArray.put(3, CircleSchoolFragment.getFragment());
        mFragmentSparseArray.put(4, CircleScienceParkFragment.getFragment());
        mFragmentSparseArray.put(5, CirclePetFragment.getFragment());
        // Selecting tab 0 adds the first fragment to the container and marks the first tab;
        // mLastFragment is still null here, so nothing is hidden.
        setSelect(0);
    }

    /**
     * 切换fragment的展示
     */
    private void switchFragment(Fragment from, Fragment to) {
        // Selecting the fragment already shown does nothing. mLastFragment is updated before the
        // transaction, so the next switch hides this fragment.
        if (to != from) {
            mLastFragment = to;
            FragmentTransaction transaction = _mActivity.getSupportFragmentManager().beginTransaction();
            // A fragment is added to the container only the first time it is shown; afterwards it
            // is just shown and hidden, so each keeps its views and state between switches.
            // commitAllowingStateLoss lets the switch go through even after the activity's state
            // has been saved.
            if (!to.isAdded()) {
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.add(R.id.circle_fl_container, to).commitAllowingStateLoss();
            } else {
                if (from != null) {
                    transaction.hide(from);
                }
                transaction.show(to).commitAllowingStateLoss();
            }
        }
    }

    /**
     * 隐藏当前fragment，显示指定位置的fragment并切换tab
     */
    private void setSelect(int id) {
        switchFragment(mLastFragment, mFragmentSparseArray.get(id));
        switchTab(id);
    }

    /**
     * 切换圈子顶部的tab
     */
    private void switchTab(int id) {

        // The old flag is cleared before the new one is set, so reselecting the same tab leaves it
        // selected. For example, going from tab 0 to tab 2 sets entry 0 to false and entry 2 to
        // true, and mLastIsSelected becomes 2.
        mData.get(mLastIsSelected).setSelect(false);
        mData.get(id).setSelect(true);
        mCircleTopAdapter.notifyDataSetChanged();
        mLastIsSelected = id;
    }

    @Override
    protected void initListener() {

        mCircleTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                setSelect(position);
                ToastUtil.showToast("点击了第" + position + "item");
            }
        });
        llCircleRelease.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Clearing before adding keeps repeated calls from duplicating the six tabs in the
        // adapter.
        mCircleTopAdapter.getData().clear();
        mCircleTopAdapter.addData(mData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bgv_circle_subscription_message_new:
                CircleMessageListActivity.open(mContext);
                break;
            case R.id.ll_circle_release:
                CircleReleaseActivity.open(mContext);
                break;
        }
    }
}
