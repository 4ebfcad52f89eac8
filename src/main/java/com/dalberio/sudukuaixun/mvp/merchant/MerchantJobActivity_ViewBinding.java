/*
 * Looks up each view that MerchantJobActivity marks with @BindView and stores it in the matching
 * field, then clears those fields again on unbind.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;

public class MerchantJobActivity_ViewBinding implements Unbinder {
  private MerchantJobActivity target;

  @UiThread
  public MerchantJobActivity_ViewBinding(MerchantJobActivity target) {
    // Uses the window's decor view as the search root, so every bound id is found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantJobActivity_ViewBinding(MerchantJobActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // a different type, so a layout edit that drops one of these ids breaks the screen at bind
    // time.
    target.rvMerchantJobAdContainer = Utils.findRequiredViewAsType(source, R.id.rv_merchant_job_ad_container, "field 'rvMerchantJobAdContainer'", RecyclerView.class);
    target.stlMerchantJobCategory = Utils.findRequiredViewAsType(source, R.id.stl_merchant_job_category, "field 'stlMerchantJobCategory'", SlidingTabLayout.class);
    target.vpMerchantJobList = Utils.findRequiredViewAsType(source, R.id.vp_merchant_job_list, "field 'vpMerchantJobList'", ViewPager.class);
    target.flMerchantJobBack = Utils.findRequiredViewAsType(source, R.id.fl_merchant_job_back, "field 'flMerchantJobBack'", FrameLayout.class);
    target.etMerchantJobSearch = Utils.findRequiredViewAsType(source, R.id.et_merchant_job_search, "field 'etMerchantJobSearch'", EditText.class);
    target.flMerchantJobRelease = Utils.findRequiredViewAsType(source, R.id.fl_merchant_job_release, "field 'flMerchantJobRelease'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // running twice.
    MerchantJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.rvMerchantJobAdContainer = null;
    target.stlMerchantJobCategory = null;
    target.vpMerchantJobList = null;
    target.flMerchantJobBack = null;
    target.etMerchantJobSearch = null;
    target.flMerchantJobRelease = null;
  }
}
