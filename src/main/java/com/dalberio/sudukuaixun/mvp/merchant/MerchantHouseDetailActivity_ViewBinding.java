/*
 * Links the detail screen's call text and banner to their views by id and type using Butter Knife.
 * It clears both fields on unbind. The one-argument constructor searches the whole window, and a
 * second unbind() throws.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.youth.banner.Banner;

public class MerchantHouseDetailActivity_ViewBinding implements Unbinder {
  private MerchantHouseDetailActivity target;

  @UiThread
  public MerchantHouseDetailActivity_ViewBinding(MerchantHouseDetailActivity target) {
    // The decor view is the search root, so both ids must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantHouseDetailActivity_ViewBinding(MerchantHouseDetailActivity target, View source) {
    this.target = target;

    target.tvMerchantHouseDetailCall = Utils.findRequiredViewAsType(source, R.id.tv_merchant_house_detail_call, "field 'tvMerchantHouseDetailCall'", TextView.class);
    target.bannerMercantHouseDetail = Utils.findRequiredViewAsType(source, R.id.banner_merchant_house_detail, "field 'bannerMercantHouseDetail'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHouseDetailActivity target = this.target;
    // Repeated unbinding is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which marks this binding as used.
    this.target = null;

    target.tvMerchantHouseDetailCall = null;
    target.bannerMercantHouseDetail = null;
  }
}
