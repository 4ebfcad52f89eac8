/*
 * Industry screen showing a horizontal ad strip filled from the server, two tabs backed by a
 * pager, and an image banner. open passes industryId and categoryName as intent extras, and
 * initView reads them for the title, the first tab's fragment and the ad request. The ad request
 * goes out through mPresenter.indexHotList; results come back through indexHotListSuccess, which
 * appends them to the adapter already attached to the RecyclerView. The other two view callbacks
 * do nothing here.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantRvAdAdapter;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantIndustryActivity extends DynamicActivity<MerchantIndustryPresenter>
        implements MerchantIndustryContract.View {

    //  区域名称是"商家/商品"，每个区域名称都有各自的fragment
    private String[] mIndustryCategory = {"商家", "商品"};
    /**
     * The order matches mIndustryCategory: index 0 ("商家") holds the industry fragment and index 1
     * ("商品") holds a plain Fragment.
     */
    private ArrayList<Fragment> mIndustryFragments = new ArrayList<>();
    /**
     * Drawable resource ids shown by the banner.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Request parameters for the ad list, cleared and refilled before each request.
     */
    private Map<String, Object> map = new HashMap<>();
    private MerchantRvAdAdapter merchantRvAdAdapter = new MerchantRvAdAdapter();

    @BindView(R.id.rv_merchant_industry_ad_container)
    RecyclerView rvMerchantIndustryAdContainer;
    @BindView(R.id.stl_merchant_industry_category)
    SlidingTabLayout stlMerchantIndustryCategory;
    @BindView(R.id.vp_merchant_industry_list)
    ViewPager vpMerchantIndustryList;
    @BindView(R.id.banner_merchant_industry)
    Banner bannerMerchantIndustry;

    /**
     * initView reads both extras. A missing industryId reads as -1. A missing categoryName is
     * null, and string concatenation turns the title into "null栏目".
     */
    public static void open(Context context, int industryId, String categoryName) {
        Intent intent = new Intent(context, MerchantIndustryActivity.class);
        intent.putExtra("industryId", industryId);
        intent.putExtra("categoryName", categoryName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_industry;
    }

    @Override
    protected void initView() {
        initToolBarWithLeftAndTitle(R.drawable.icon_circle_message_list_back, getIntent().getStringExtra("categoryName") + "栏目");
        // The call order is tabs, then the ad request and list, then the banner; none of them
        // reads another's state.
        initFragmentList();
        initMerchantAd();
        initBanner();
    }

    private void initFragmentList() {

        int industryId = getIntent().getIntExtra("industryId", -1);
        //  加载对应产业id的Fragment
        mIndustryFragments.clear();
        // The list is cleared first so a repeated call does not add extra tabs; each title in
        // mIndustryCategory pairs with the fragment at the same index.
        mIndustryFragments.add(MerchantIndustryFragment.getFragment(industryId));
        mIndustryFragments.add(new Fragment());
        stlMerchantIndustryCategory.setViewPager(vpMerchantIndustryList, mIndustryCategory, this, mIndustryFragments);
    }

    private void initBanner() {
        // Each call appends four entries, because the list is not cleared here.
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        // 广告轮播
        bannerMerchantIndustry.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(BannerConfig.NUM_INDICATOR).start();
    }

    private void initMerchantAd() {

        // Reads as -1 when the extra is absent, and that value is sent unchanged in the request.
        int industryId = getIntent().getIntExtra("industryId", -1);

        map.clear();
        // cityId is the fixed value 8 in every request from this screen.
        map.put("cityId", 8);
        map.put("industryId", industryId);
        LogUtil.e("areaId+industryId", map);
        // The request is sent before the adapter is attached below, and its results arrive later
        // through indexHotListSuccess.
        mPresenter.indexHotList(map);

        //  为adapter添加listener
        merchantRvAdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        //  设置recyclerView
        merchantRvAdAdapter.getData().clear();
        // A horizontal, non-reversed layout, so the ads scroll sideways.
        rvMerchantIndustryAdContainer.setLayoutManager(
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvMerchantIndustryAdContainer.setAdapter(merchantRvAdAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected MerchantIndustryPresenter createPresenter() {
        return new MerchantIndustryPresenter();
    }

    @Override
    public void PageSuccess(MerchantEntity merchantEntity) {

    }

    @Override
    public void topMerchantListSuccess(List<MerchantEntity.ContentBean> entityList) {

    }

    @Override
    public void indexHotListSuccess(List<HotListEntity> entityList) {
        // Appends rather than replaces, so the adapter grows with each successful response. A null
        // list never arrives, because MerchantIndustryPresenter only forwards non-null results.
        merchantRvAdAdapter.getData().addAll(entityList);
        merchantRvAdAdapter.notifyDataSetChanged();
    }
}
