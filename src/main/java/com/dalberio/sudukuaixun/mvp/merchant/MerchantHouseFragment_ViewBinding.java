/*
 * Connects the house list fragment's RecyclerView to its field using Butter Knife. The caller
 * passes the fragment's view as the search root, and unbind() clears the field once.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MerchantHouseFragment_ViewBinding implements Unbinder {
  private MerchantHouseFragment target;

  @UiThread
  public MerchantHouseFragment_ViewBinding(MerchantHouseFragment target, View source) {
    this.target = target;

    // Throws if the fragment's layout has no such id or the view is not a RecyclerView.
    target.rvMerchantHouseListContainer = Utils.findRequiredViewAsType(source, R.id.rv_merchant_house_list_container, "field 'rvMerchantHouseListContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHouseFragment target = this.target;
    // A second unbind() throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMerchantHouseListContainer = null;
  }
}
