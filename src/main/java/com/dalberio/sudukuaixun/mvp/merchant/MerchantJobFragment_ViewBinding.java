/*
 * Looks up the list view for MerchantJobFragment within the given root view and clears the field
 * on unbind.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MerchantJobFragment_ViewBinding implements Unbinder {
  private MerchantJobFragment target;

  /**
   * Only a root-view constructor exists, since a fragment has no window of its own; source is the
   * fragment's inflated layout.
   */
  @UiThread
  public MerchantJobFragment_ViewBinding(MerchantJobFragment target, View source) {
    this.target = target;

    target.rvMerchantJobListContainer = Utils.findRequiredViewAsType(source, R.id.rv_merchant_job_list_container, "field 'rvMerchantJobListContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantJobFragment target = this.target;
    // Throws on a second unbind because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMerchantJobListContainer = null;
  }
}
