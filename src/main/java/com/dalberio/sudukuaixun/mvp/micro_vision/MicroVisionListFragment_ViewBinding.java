/*
 * Assigns the refresh layout and the recycler view found under the video list fragment's root to
 * its fields. unbind releases both, and it may run only once per binding.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MicroVisionListFragment_ViewBinding implements Unbinder {
  private MicroVisionListFragment target;

  @UiThread
  public MicroVisionListFragment_ViewBinding(MicroVisionListFragment target, View source) {
    this.target = target;

    // Throws if refreshLayout is absent or is not a SmartRefreshLayout, so the fragment's layout
    // must contain one with that id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroVisionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
