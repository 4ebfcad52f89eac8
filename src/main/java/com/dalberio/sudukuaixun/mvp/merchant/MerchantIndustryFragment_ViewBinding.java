/*
 * Binds the fragment's RecyclerView from the root view that is passed in, and clears it on unbind.
 * There is no window-based constructor, so the caller must supply the fragment's inflated view. A
 * second unbind throws IllegalStateException.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MerchantIndustryFragment_ViewBinding implements Unbinder {
  private MerchantIndustryFragment target;

  @UiThread
  public MerchantIndustryFragment_ViewBinding(MerchantIndustryFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not a RecyclerView.
    target.rvMerchantIndustryListContainer = Utils.findRequiredViewAsType(source, R.id.rv_merchant_industry_list_container, "field 'rvMerchantIndustryListContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantIndustryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMerchantIndustryListContainer = null;
  }
}
