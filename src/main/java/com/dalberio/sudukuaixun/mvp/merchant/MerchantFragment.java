/*
 * Builds the merchant home screen: a banner, a location spinner, a category pager, a horizontal ad
 * strip and a vertical merchant list. initData asks the presenter for the hot list. The lazy init
 * asks for categories and then requests location permission, and a location fix triggers a paged
 * merchant query. Results come back through the view callbacks, which append to adapters created
 * beforehand. The map field is shared by the hot-list and category requests, while mapPage carries
 * only the location query.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldevel.pageview.view.PageView;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantListAdapter;
import com.dalberio.sudukuaixun.adapter.MerchantRvAdAdapter;
import com.dalberio.sudukuaixun.adapter.MerchantSortAdapter;
import com.dalberio.sudukuaixun.base.DynamicFragment;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.mvp.merchant_search.MerchantSearchActivity;
import com.dalberio.sudukuaixun.util.DensityUtil;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.util.gao_de.GaoDeLocation;
import com.dalberio.sudukuaixun.util.gao_de.ILocationCallBack;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantFragment extends DynamicFragment<MerchantPresenter> implements MerchantContract.View,
		View.OnClickListener, ILocationCallBack<AMapLocation> {

	private static final String TAG = "RxPermissionTest";

	@BindView(R.id.et_merchant_search_search)
    EditText etMerchantSearch;
	@BindView(R.id.spinner_merchant_location)
    Spinner srMerchantLocation;
	@BindView(R.id.banner_merchant)
    Banner bannerMerchant;
	@BindView(R.id.rv_merchant_ad_container)
	RecyclerView rvMerchantAdContainer;
	@BindView(R.id.rv_merchant_list)
	RecyclerView rvMerchantList;
    @BindView(R.id.ll_merchant_scan)
    LinearLayout llMerchantScan;

	@BindView(R.id.pv_merchant_sort)
	PageView pvMerchantSort;


    private ArrayAdapter<String> locationAdapter;
	private String[] merchantLocations;
	private final List<String> mData = new ArrayList<>();
	private MerchantRvAdAdapter merchantRvAdAdapter;
	/**
	 * Banner images as drawable resource ids, filled in initView.
	 */
	private List<Integer> list = new ArrayList<>();
	/**
	 * Parameter map reused by initMerchantAd and initSort; the former clears it, the latter does
	 * not.
	 */
	private Map<String,Object> map = new HashMap<>();
	private MerchantListAdapter merchantListAdapter;
	private MerchantSortAdapter merchantSortAdapter;
	/**
	 * Category entries shown in the pager: the local housing entry at index 0, followed by the
	 * server categories.
	 */
	private List<CategoryEntity.ContentBean> sortList = new ArrayList<>();
	private SparseArray<MerchantSortFragment> mMerchantSortFragmentList = new SparseArray<>();
	/**
	 * Parameters for the location-based merchant page request, rebuilt on every location fix.
	 */
	private Map<String, Object> mapPage = new HashMap<>();


	public static MerchantFragment getFragment() {
		return new MerchantFragment();
	}

    @Override
    protected void initView() {
	    list.add(R.drawable.temp_banner);
		list.add(R.drawable.temp_banner);
		list.add(R.drawable.temp_banner);
		list.add(R.drawable.temp_banner);

	    initSpinner();
        // The same drawable is added four times, so the banner cycles four identical pages with a
        // numeric indicator.
        bannerMerchant.setImages(list).setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.NUM_INDICATOR).start();
    }

    @Override
    protected void initData() {
	    initMerchantAd();

    }


    private void initSpinner() {
        merchantLocations = getResources().getStringArray(R.array.merchant_locations);

        locationAdapter = new ArrayAdapter<>(mContext, R.layout.head_line_spinner_item, merchantLocations);
        locationAdapter.setDropDownViewResource(R.layout.head_line_spinner_drop_down_item);
	    srMerchantLocation.setAdapter(locationAdapter);
	    srMerchantLocation.setPopupBackgroundResource(R.drawable.bg_spinner_temp);
	    // Spinner drop-down offsets are in pixels, so the dp values are converted and truncated to
	    // int.
	    srMerchantLocation.setDropDownVerticalOffset((int) DensityUtil.dp2px(mContext, 36));
	    srMerchantLocation.setDropDownHorizontalOffset((int) DensityUtil.dp2px(mContext, 12));
    }


    @Override
    protected void initListener() {
        etMerchantSearch.setOnClickListener(this);
        llMerchantScan.setOnClickListener(this);
    }

	@SuppressLint("CheckResult")
	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    	super.onLazyInitView(savedInstanceState);
		// The category pager and merchant list adapters are set up here, before the location
		// request, so pageSuccess finds merchantListAdapter ready.
		initSort();
		initMerchantList();


		RxPermissions rxPermissions = new RxPermissions(this);
		// request emits one Boolean that is true only when both location permissions are granted.
		// On denial nothing happens and no merchant page is loaded.
		rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
				.subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean granted) throws Exception {
						if (granted) {

							// The fragment itself is the callback, so the fix arrives in
							// onLocationSuccess.
							GaoDeLocation.get().startLocation(MerchantFragment.this);
						}
					}
				});
	}

	private void initMerchantAd() {
		map.clear();
		map.put("cityId" , 8);
		// The request is issued before the adapter below is assigned. indexHotListSuccess
		// dereferences merchantRvAdAdapter, so the result must not be delivered synchronously
		// inside this call.
		mPresenter.indexHotList(map);

		merchantRvAdAdapter = new MerchantRvAdAdapter();
		merchantRvAdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
			}
		});
		rvMerchantAdContainer.setLayoutManager(new LinearLayoutManager(mContext , LinearLayoutManager.HORIZONTAL, false));
		rvMerchantAdContainer.setAdapter(merchantRvAdAdapter);
	}

	private void initMerchantList() {
		merchantListAdapter = new MerchantListAdapter();
		merchantListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
				// Every list item opens the same detail screen; the clicked position is not passed
				// on.
				MerchantHouseDetailActivity.open(mContext);
			}
		});
		rvMerchantList.setLayoutManager(new LinearLayoutManager(mContext , LinearLayoutManager.VERTICAL , false));
		rvMerchantList.setAdapter(merchantListAdapter);
	}

	@Override
	public void onClick(android.view.View v) {
		switch (v.getId()){
			case R.id.et_merchant_search_search:
				MerchantSearchActivity.open(mContext);
				break;
            case R.id.ll_merchant_scan:
                // Camera access is requested on every scan tap. The scan screen opens only if
                // access is granted; otherwise a toast asks the user to allow it.
                requestPermissions();
            break;
		}
	}

	@SuppressLint("CheckResult")
    private void requestPermissions() {
		RxPermissions rxPermissions = new RxPermissions(this);
		rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
					@Override
					public void accept(Boolean aBoolean) throws Exception {
						if (aBoolean) {
                            MerchantScanActivity.open(mContext);
						}else {
						    ToastUtil.showToast("请先允许摄像头权限");
                        }
					}
				});

    }


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_merchant;
	}


	private void initSort() {
		// map is not cleared here, so any keys it already holds, such as cityId from
		// initMerchantAd, are sent with the category request.
		map.put("id" , 8);
		mPresenter.merchantCategoryPage(map);

		merchantSortAdapter = new MerchantSortAdapter(getContext());
		pvMerchantSort.setAdapter(merchantSortAdapter);
		merchantSortAdapter.setOnItemClickListener(new MerchantSortAdapter.OnItemClickListener() {
			@Override public void onClick(int position
			) {
				// Positions index the adapter's raw data, which mirrors sortList. Position 0 is
				// the local housing entry, and from 1 on each server category opens the industry
				// screen with its id and name. Example: with three server categories, tapping
				// position 2 opens the second one.
				CategoryEntity.ContentBean contentBean = merchantSortAdapter.getRawData().get(position);
				int industryCategoryId = contentBean.getId();
				LogUtil.e("initSort","click "+industryCategoryId);
				if (position == 2000) {
					MerchantJobActivity.open(mContext);
				}else if (position == 0){
					MerchantHouseActivity.open(mContext);
				}else {
					MerchantIndustryActivity.open(mContext, industryCategoryId, contentBean.getCategoryName());
				}
			}
		});

	}

	@Override
	protected MerchantPresenter createPresenter() {
		return new MerchantPresenter();
	}

	@Override
	public void merchantCategoryPageSuccess(CategoryEntity response) {
		CategoryEntity.ContentBean jobContent = new CategoryEntity.ContentBean();
		jobContent.setCategoryName("求职招聘");
		jobContent.setLocalImageId(R.drawable.icon_qiuzhi);
		CategoryEntity.ContentBean housingContent = new CategoryEntity.ContentBean();
		housingContent.setCategoryName("房屋出租");
		housingContent.setLocalImageId(R.drawable.icon_chuzu);
		// The housing entry goes first so it lands at pager position 0, which the click handler in
		// initSort maps to the housing screen. sortList keeps its earlier entries, so each call
		// appends to them.
		sortList.add(housingContent);
		sortList.addAll(response.getContent());
		merchantSortAdapter.updateAll(sortList);
	}

	@Override
	public void onLocationSuccess(AMapLocation aMapLocation) {
		mapPage.clear();
		// The area id is fixed at 8 and isSearch is false. The raw coordinates are sent, while the
		// log lines show them cast to int; for example, latitude 30.67 logs as 30.
		mapPage.put("areaId",8);
		LogUtil.e("latitude",(int)aMapLocation.getLatitude());
		LogUtil.e("longitude",(int)aMapLocation.getLongitude());
		mapPage.put("isSearch",false);
		mapPage.put("latitude", aMapLocation.getLatitude());
		mapPage.put("longitude", aMapLocation.getLongitude());
		mPresenter.page(mapPage);
	}

	@Override
	public void onLocationFailure(int i, String s) {

	}

	@Override
	public void indexHotListSuccess(List<HotListEntity> response) {
		LogUtil.e("indexHotListSuccess", JsonUtil.toJson(response));
		// Results are appended to the adapter's existing data rather than replacing it, and then
		// the whole list is redrawn.
		merchantRvAdAdapter.getData().addAll(response);
		merchantRvAdAdapter.notifyDataSetChanged();
	}

	@Override
	public void pageSuccess(MerchantEntity response) {
		LogUtil.e("pageSuccessInMerchant", JsonUtil.toJson(response));
		// Each page of merchants is appended after what the list already shows.
		merchantListAdapter.getData().addAll(response.getContent());
		merchantListAdapter.notifyDataSetChanged();
	}
}
