/*
 * Fills the activity's RecyclerView field from the layout and clears it again on unbind. The
 * one-argument constructor uses the window's decor view as the search root. findRequiredViewAsType
 * throws if the id is missing or the view has the wrong type.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MineCouponManageActivity_ViewBinding implements Unbinder {
  private MineCouponManageActivity target;

  @UiThread
  public MineCouponManageActivity_ViewBinding(MineCouponManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCouponManageActivity_ViewBinding(MineCouponManageActivity target, View source) {
    this.target = target;

    target.rvMineCouponList = Utils.findRequiredViewAsType(source, R.id.rv_mine_coupon_list, "field 'rvMineCouponList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCouponManageActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMineCouponList = null;
  }
}
