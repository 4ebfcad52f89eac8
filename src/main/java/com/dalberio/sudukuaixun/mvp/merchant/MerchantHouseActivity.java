/*
 * Shows the housing service screen: a placeholder ad strip, a banner, a tab strip over five
 * listing pages, and a house-type spinner. initView builds these in a fixed sequence, and
 * initListener wires the back, release and search controls. Each tab page is a
 * MerchantHouseFragment created with a category tag and paired by index with a title in
 * mHouseCategory. Choosing any of the first four spinner entries, or tapping release, opens the
 * release screen.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantRvAdAdapter;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.util.DensityUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋服务
 */
public class MerchantHouseActivity extends StaticActivity implements View.OnClickListener {

	@BindView(R.id.fl_merchant_house_back)
	FrameLayout flMerchantHouseBack;
    @BindView(R.id.fl_merchant_house_release)
    FrameLayout flMerchantHouseRelease;
	@BindView(R.id.et_merchant_house_search)
    EditText etMerchantHouseSearch;
	@BindView(R.id.stl_merchant_house_category)
    SlidingTabLayout stlMerchantHouseCategory;
    @BindView(R.id.spinner_merchant_house_type)
    Spinner spinnerMerchantHouseType;
	@BindView(R.id.vp_merchant_house_list)
    ViewPager vpMerchantHouseList;
	@BindView(R.id.banner_merchant_house)
	Banner bannerMerchantHouse;
	@BindView(R.id.rv_merchant_house_ad_container)
	RecyclerView rvMerchantHouseAdContainer;

	/**
	 * Starts the screen from any Context; nothing is passed in the intent.
	 */
	public static void open(Context context) {
		context.startActivity(new Intent(context , MerchantHouseActivity.class));
	}

    private ArrayAdapter<String> houseTypeAdapter;
    private String[] houseTypes;
    /**
     * Tab titles. Index i labels the fragment added at index i in initFragmentList, so both must
     * keep the same order and the same count of five.
     */
    private String[] mHouseCategory = {"最新", "租房", "商铺", "新房", "二手房"};
	private ArrayList<Fragment> mFragments = new ArrayList<>();
	private final List<String> mData = new ArrayList<>();
	private List<Integer> list = new ArrayList<>();

	private Boolean isSpinnerFirst = true;

    @Override
	protected int getLayout() {
		return R.layout.activity_merchant_house;
	}

	@Override
	protected void initView() {
		initMerchantAd();
    	initBanner();
        initFragmentList();
		initSpinner();
	}

	private void initFragmentList() {
		// The empty tag backs the first tab, and the others follow the title order; for example,
		// index 2 pairs the Shop tag with the third title.
		mFragments.add(MerchantHouseFragment.getFragment(""));
		mFragments.add(MerchantHouseFragment.getFragment("RentingHouse"));
		mFragments.add(MerchantHouseFragment.getFragment("Shop"));
		mFragments.add(MerchantHouseFragment.getFragment("NewHouse"));
		mFragments.add(MerchantHouseFragment.getFragment("SecondHandHouse"));
		// The tab layout builds the pager adapter from this activity and mFragments, so mFragments
		// must be complete before this call.
		stlMerchantHouseCategory.setViewPager(vpMerchantHouseList, mHouseCategory, this, mFragments);
	}

	private void initBanner() {
		list.add(R.drawable.temp_banner);
		list.add(R.drawable.temp_banner);
		list.add(R.drawable.temp_banner);
		list.add(R.drawable.temp_banner);
		// Four copies of one drawable give four identical banner pages with a numeric indicator.
		bannerMerchantHouse.setImages(list).setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.NUM_INDICATOR).start();
	}

	@Override protected void initListener() {
		flMerchantHouseBack.setOnClickListener(this);
    	etMerchantHouseSearch.setOnClickListener(this);
    	flMerchantHouseRelease.setOnClickListener(this);
	}

	private void initMerchantAd() {
		MerchantRvAdAdapter merchantRvAdAdapter = new MerchantRvAdAdapter();
		merchantRvAdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
			}
		});
		// Three empty HotListEntity objects fill the strip, since this screen issues no request.
		// The adapter lives only in this local variable.
		merchantRvAdAdapter.getData().clear();
		merchantRvAdAdapter.addData(new HotListEntity());
		merchantRvAdAdapter.addData(new HotListEntity());
		merchantRvAdAdapter.addData(new HotListEntity());
		rvMerchantHouseAdContainer.setLayoutManager(new LinearLayoutManager(mContext , LinearLayoutManager.HORIZONTAL, false));
		rvMerchantHouseAdContainer.setAdapter(merchantRvAdAdapter);
	}

    private void initSpinner() {
	    houseTypes = getResources().getStringArray(R.array.house_type);

	    houseTypeAdapter = new ArrayAdapter<>(mContext, R.layout.head_line_spinner_item, houseTypes);
	    houseTypeAdapter.setDropDownViewResource(R.layout.head_line_spinner_drop_down_item);
	    spinnerMerchantHouseType.setPopupBackgroundResource(R.drawable.bg_spinner_temp);
	    spinnerMerchantHouseType.setAdapter(houseTypeAdapter);
	    spinnerMerchantHouseType.setDropDownVerticalOffset((int) DensityUtil.dp2px(mContext, 36));
	    spinnerMerchantHouseType.setDropDownHorizontalOffset((int) DensityUtil.dp2px(mContext, 12));
	    // Preselects index 1 with animation before the listener is attached below.
	    spinnerMerchantHouseType.setSelection(1, true);


	    spinnerMerchantHouseType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
			    // Positions 0 through 3 all open the release screen; any later position falls
			    // through and does nothing.
			    switch (position) {
				    case 0:
						MerchantHouseReleaseActivity.open(mContext);
					    break;
				    case 1:
						MerchantHouseReleaseActivity.open(mContext);
					    break;
				    case 2:
						MerchantHouseReleaseActivity.open(mContext);
					    break;
				    case 3:
						MerchantHouseReleaseActivity.open(mContext);
					    break;
			    }
		    }

		    @Override
		    public void onNothingSelected(AdapterView<?> parent) {

		    }
	    });
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.fl_merchant_house_back:
				finish();
				break;
			case R.id.fl_merchant_house_release:
				// The release button goes to the same screen as the spinner entries.
				MerchantHouseReleaseActivity.open(mContext);
				break;
			case R.id.et_merchant_house_search:
				// Taps on the search box are consumed without action.
				break;
			default:
				break;
		}
	}
}
