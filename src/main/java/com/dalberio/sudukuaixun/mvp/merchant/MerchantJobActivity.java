/*
 * Hosts the merchant job screen: a horizontal strip for ad items above a swipeable tab pager with
 * one MerchantJobFragment per category title. initView builds the fragment list, sets up the ad
 * strip, then hands the titles and fragments to the tab layout, which wires them to the pager.
 * initListener makes this activity the click handler for the back, search and release views, and
 * onClick routes each tap by view id.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantRvAdAdapter;
import com.dalberio.sudukuaixun.base.StaticActivity;

import java.util.ArrayList;
import java.util.List;

public class MerchantJobActivity extends StaticActivity implements View.OnClickListener {
    @BindView(R.id.rv_merchant_job_ad_container)
    RecyclerView rvMerchantJobAdContainer;
    @BindView(R.id.stl_merchant_job_category)
    SlidingTabLayout stlMerchantJobCategory;
    @BindView(R.id.vp_merchant_job_list)
    ViewPager vpMerchantJobList;
    @BindView(R.id.fl_merchant_job_back)
    FrameLayout flMerchantJobBack;
    @BindView(R.id.et_merchant_job_search)
    EditText etMerchantJobSearch;
    @BindView(R.id.fl_merchant_job_release)
    FrameLayout flMerchantJobRelease;


    /**
     * Tab titles; their order and count fix the pages, since initView creates exactly one fragment
     * per entry.
     */
    private String[] mJobCategory = {"最新", "兼职", "全职"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final List<String> mData = new ArrayList<>();


    /**
     * Starts this screen with an explicit intent and no extras; the caller's context must be able
     * to start activities, such as an Activity.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MerchantJobActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_job;
    }


    @Override
    protected void initView() {
        // The loop value is not used; the loop only makes the fragment count match the title
        // count, which setViewPager pairs by index, e.g. three titles give three fragments.
        for (String str : mJobCategory) {
            mFragments.add(MerchantJobFragment.getFragment());
        }
        initMerchantAd();
        stlMerchantJobCategory.setViewPager(vpMerchantJobList, mJobCategory, this, mFragments);
    }

    @Override
    protected void initListener() {
        flMerchantJobBack.setOnClickListener(this);
        etMerchantJobSearch.setOnClickListener(this);
        flMerchantJobRelease.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_merchant_job_back:
                finish();
                break;
            // The search field acts as a button here: tapping it opens the search screen rather
            // than editing text in place.
            case R.id.et_merchant_job_search:
                MerchantJobSearchActivity.open(mContext);
                break;
            case R.id.fl_merchant_job_release:
                MerchantJobReleaseActivity.open(mContext);
                break;
            default:
                break;
        }
    }

    private void initMerchantAd() {
        MerchantRvAdAdapter merchantRvAdAdapter = new MerchantRvAdAdapter();
        merchantRvAdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Horizontal, non-reversed layout so the ad items scroll sideways.
        rvMerchantJobAdContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvMerchantJobAdContainer.setAdapter(merchantRvAdAdapter);
    }
}
