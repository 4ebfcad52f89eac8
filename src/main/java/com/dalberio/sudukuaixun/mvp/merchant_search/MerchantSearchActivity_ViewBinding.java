/*
 * Binds the cancel TextView of MerchantSearchActivity by id and clears it again on unbind. The
 * one-argument constructor searches the activity's window decor view.
 */
package com.dalberio.sudukuaixun.mvp.merchant_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MerchantSearchActivity_ViewBinding implements Unbinder {
  private MerchantSearchActivity target;

  @UiThread
  public MerchantSearchActivity_ViewBinding(MerchantSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantSearchActivity_ViewBinding(MerchantSearchActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView, so the layout must supply
    // it.
    target.tvMerchantSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_search_cancel, "field 'tvMerchantSearchCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantSearchActivity target = this.target;
    // A second unbind call fails here, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantSearchCancel = null;
  }
}
