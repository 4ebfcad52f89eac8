/*
 * Looks up the four views by id under a root view and assigns them to the fields of
 * MerchantIndustryActivity; unbind nulls them again. The one-argument constructor uses the
 * activity window's decor view as the root, so the activity's layout must be set before binding.
 * Only one unbind is allowed per binding, because target is nulled on the first call and a second
 * call throws.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;
import com.youth.banner.Banner;

/**
 * Binds the ad strip, category tabs, pager and banner into the activity.
 */
public class MerchantIndustryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private MerchantIndustryActivity target;

  @UiThread
  public MerchantIndustryActivity_ViewBinding(MerchantIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantIndustryActivity_ViewBinding(MerchantIndustryActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the layout or the
    // view has a different class.
    target.rvMerchantIndustryAdContainer = Utils.findRequiredViewAsType(source, R.id.rv_merchant_industry_ad_container, "field 'rvMerchantIndustryAdContainer'", RecyclerView.class);
    target.stlMerchantIndustryCategory = Utils.findRequiredViewAsType(source, R.id.stl_merchant_industry_category, "field 'stlMerchantIndustryCategory'", SlidingTabLayout.class);
    target.vpMerchantIndustryList = Utils.findRequiredViewAsType(source, R.id.vp_merchant_industry_list, "field 'vpMerchantIndustryList'", ViewPager.class);
    target.bannerMerchantIndustry = Utils.findRequiredViewAsType(source, R.id.banner_merchant_industry, "field 'bannerMerchantIndustry'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIndustryActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMerchantIndustryAdContainer = null;
    target.stlMerchantIndustryCategory = null;
    target.vpMerchantIndustryList = null;
    target.bannerMerchantIndustry = null;
  }
}
