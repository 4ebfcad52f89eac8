/*
 * Connects MerchantFragment's annotated view fields to views in its inflated layout and releases
 * them again. The constructor looks up each id in source and casts it, failing at once if a
 * required view is missing or of another type. unbind clears the target reference first and then
 * nulls every field, so a second unbind throws.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldevel.pageview.view.PageView;
import com.dalberio.sudukuaixun.R;
import com.youth.banner.Banner;

public class MerchantFragment_ViewBinding implements Unbinder {
	private MerchantFragment target;

	@UiThread
	public MerchantFragment_ViewBinding(MerchantFragment target, View source) {
		this.target = target;

		// The description string names the field in the exception message when the lookup fails.
		target.etMerchantSearch = Utils.findRequiredViewAsType(source, R.id.et_merchant_search_search, "field 'etMerchantSearch'", EditText.class);
		target.srMerchantLocation = Utils.findRequiredViewAsType(source, R.id.spinner_merchant_location, "field 'srMerchantLocation'", Spinner.class);
		target.bannerMerchant = Utils.findRequiredViewAsType(source, R.id.banner_merchant, "field 'bannerMerchant'", Banner.class);
		target.rvMerchantAdContainer = Utils.findRequiredViewAsType(source, R.id.rv_merchant_ad_container, "field 'rvMerchantAdContainer'", RecyclerView.class);
		target.rvMerchantList = Utils.findRequiredViewAsType(source, R.id.rv_merchant_list, "field 'rvMerchantList'", RecyclerView.class);
		target.llMerchantScan = Utils.findRequiredViewAsType(source, R.id.ll_merchant_scan, "field 'llMerchantScan'", LinearLayout.class);
		target.pvMerchantSort = Utils.findRequiredViewAsType(source, R.id.pv_merchant_sort, "field 'pvMerchantSort'", PageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MerchantFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etMerchantSearch = null;
		target.srMerchantLocation = null;
		target.bannerMerchant = null;
		target.rvMerchantAdContainer = null;
		target.rvMerchantList = null;
		target.llMerchantScan = null;
		target.pvMerchantSort = null;
	}
}
