/*
 * Binds CircleFragment's tab list and release button from the given view, and clears them on
 * unbind. findRequiredViewAsType looks each view up by id and fails with the quoted field name if
 * the view is missing or of another type.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  @UiThread
  public CircleFragment_ViewBinding(CircleFragment target, View source) {
    this.target = target;

    target.rvCircleTopTabContainer = Utils.findRequiredViewAsType(source, R.id.rv_circle_top_tab_container, "field 'rvCircleTopTabContainer'", RecyclerView.class);
    target.llCircleRelease = Utils.findRequiredViewAsType(source, R.id.ll_circle_release, "field 'llCircleRelease'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // unbind may run once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircleTopTabContainer = null;
    target.llCircleRelease = null;
  }
}
