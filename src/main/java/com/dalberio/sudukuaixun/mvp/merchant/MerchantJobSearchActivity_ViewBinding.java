/*
 * Binds the single cancel TextView of MerchantJobSearchActivity by id and nulls it on unbind; the
 * one-argument constructor searches from the window's decor view. A missing or mistyped view makes
 * the lookup throw, naming the quoted field.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MerchantJobSearchActivity_ViewBinding implements Unbinder {
  private MerchantJobSearchActivity target;

  @UiThread
  public MerchantJobSearchActivity_ViewBinding(MerchantJobSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantJobSearchActivity_ViewBinding(MerchantJobSearchActivity target, View source) {
    this.target = target;

    target.tvMerchantJobSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_job_search_cancel, "field 'tvMerchantJobSearchCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantJobSearchActivity target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantJobSearchCancel = null;
  }
}
