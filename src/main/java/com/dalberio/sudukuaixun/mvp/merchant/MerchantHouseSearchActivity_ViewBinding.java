/*
 * Binds the cancel text view of MerchantHouseSearchActivity to its field and clears it again on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set. A second unbind throws IllegalStateException because target is nulled the
 * first time.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MerchantHouseSearchActivity_ViewBinding implements Unbinder {
  private MerchantHouseSearchActivity target;

  @UiThread
  public MerchantHouseSearchActivity_ViewBinding(MerchantHouseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantHouseSearchActivity_ViewBinding(MerchantHouseSearchActivity target, View source) {
    this.target = target;

    // Fails with an error naming the quoted field if the id is missing or the view is not a
    // TextView.
    target.tvMerchantHouseSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_house_search_cancel, "field 'tvMerchantHouseSearchCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHouseSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantHouseSearchCancel = null;
  }
}
