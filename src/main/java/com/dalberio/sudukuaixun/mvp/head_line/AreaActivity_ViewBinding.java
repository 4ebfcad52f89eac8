/*
 * Binds six views of AreaActivity to its fields through ButterKnife's Unbinder contract. The
 * constructor looks up each view by id in a source view and assigns it to the activity, and unbind
 * sets those fields back to null. The one-argument constructor uses the activity window's decor
 * view as the source, so it only works once the content view is in place. unbind may run once; a
 * second call throws.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soldevel.pageview.view.PageView;
import com.dalberio.sudukuaixun.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class AreaActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it also serves as the flag that marks the bindings as already cleared.
   */
  private AreaActivity target;

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AreaActivity_ViewBinding(AreaActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name is used in that error message.
    target.bannerHeadLine = Utils.findRequiredViewAsType(source, R.id.banner_headline, "field 'bannerHeadLine'", Banner.class);
    target.pvUnit = Utils.findRequiredViewAsType(source, R.id.pv_unit, "field 'pvUnit'", PageView.class);
    target.rvHeadLineContainer = Utils.findRequiredViewAsType(source, R.id.rv_headline_container, "field 'rvHeadLineContainer'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvAreaTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'tvAreaTitle'", TextView.class);
    target.tvAreaHeadLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_area_head_line_title, "field 'tvAreaHeadLineTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaActivity target = this.target;
    // Clearing target before the fields makes any later unbind fail fast rather than touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHeadLine = null;
    target.pvUnit = null;
    target.rvHeadLineContainer = null;
    target.refreshLayout = null;
    target.tvAreaTitle = null;
    target.tvAreaHeadLineTitle = null;
  }
}
