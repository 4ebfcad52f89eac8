/*
 * Looks up the call button for MerchantJobDetailActivity, stores it in its field, and clears it
 * again on unbind.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MerchantJobDetailActivity_ViewBinding implements Unbinder {
  private MerchantJobDetailActivity target;

  @UiThread
  public MerchantJobDetailActivity_ViewBinding(MerchantJobDetailActivity target) {
    // Binds against the decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantJobDetailActivity_ViewBinding(MerchantJobDetailActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not a TextView.
    target.tvMerchantJobDetailCall = Utils.findRequiredViewAsType(source, R.id.tv_merchant_job_detail_call, "field 'tvMerchantJobDetailCall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantJobDetailActivity target = this.target;
    // A second unbind throws here because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMerchantJobDetailCall = null;
  }
}
