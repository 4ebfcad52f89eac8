/*
 * Connects the merchant house screen's fields to views in its layout using Butter Knife, looking
 * each one up by id and type when the screen is bound. unbind() clears the same fields again so
 * the activity no longer holds onto its views. A binding can be released only once; a second
 * unbind() throws.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;
import com.youth.banner.Banner;

public class MerchantHouseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null on unbind, which marks the binding as
   * released.
   */
  private MerchantHouseActivity target;

  @UiThread
  public MerchantHouseActivity_ViewBinding(MerchantHouseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantHouseActivity_ViewBinding(MerchantHouseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.rvMerchantHouseAdContainer = Utils.findRequiredViewAsType(source, R.id.rv_merchant_house_ad_container, "field 'rvMerchantHouseAdContainer'", RecyclerView.class);
    target.stlMerchantHouseCategory = Utils.findRequiredViewAsType(source, R.id.stl_merchant_house_category, "field 'stlMerchantHouseCategory'", SlidingTabLayout.class);
    target.vpMerchantHouseList = Utils.findRequiredViewAsType(source, R.id.vp_merchant_house_list, "field 'vpMerchantHouseList'", ViewPager.class);
    target.flMerchantHouseBack = Utils.findRequiredViewAsType(source, R.id.fl_merchant_house_back, "field 'flMerchantHouseBack'", FrameLayout.class);
    target.etMerchantHouseSearch = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_search, "field 'etMerchantHouseSearch'", EditText.class);
    target.flMerchantHouseRelease = Utils.findRequiredViewAsType(source, R.id.fl_merchant_house_release, "field 'flMerchantHouseRelease'", FrameLayout.class);
    target.bannerMerchantHouse = Utils.findRequiredViewAsType(source, R.id.banner_merchant_house, "field 'bannerMerchantHouse'", Banner.class);
    target.spinnerMerchantHouseType = Utils.findRequiredViewAsType(source, R.id.spinner_merchant_house_type, "field 'spinnerMerchantHouseType'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHouseActivity target = this.target;
    // A second unbind() ends here with an exception instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the guard above trips on any later call even though the
    // fields are cleared afterwards.
    this.target = null;

    target.rvMerchantHouseAdContainer = null;
    target.stlMerchantHouseCategory = null;
    target.vpMerchantHouseList = null;
    target.flMerchantHouseBack = null;
    target.etMerchantHouseSearch = null;
    target.flMerchantHouseRelease = null;
    target.bannerMerchantHouse = null;
    target.spinnerMerchantHouseType = null;
  }
}
