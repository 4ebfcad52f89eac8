/*
 * Binds the activity's comment RecyclerView by id and clears it on unbind.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class CircleNewsDetailActivity_ViewBinding implements Unbinder {
  private CircleNewsDetailActivity target;

  @UiThread
  public CircleNewsDetailActivity_ViewBinding(CircleNewsDetailActivity target) {
    // Uses the window's decor view as the root, so the id lookup covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleNewsDetailActivity_ViewBinding(CircleNewsDetailActivity target, View source) {
    this.target = target;

    target.rvCircleNewsDetailContentLastestViewContainer = Utils.findRequiredViewAsType(source, R.id.rv_head_line_detail_content_latest_view_container, "field 'rvCircleNewsDetailContentLastestViewContainer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleNewsDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCircleNewsDetailContentLastestViewContainer = null;
  }
}
