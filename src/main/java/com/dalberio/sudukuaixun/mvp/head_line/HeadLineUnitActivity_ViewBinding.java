/*
 * Binds HeadLineUnitActivity's five @BindView fields to views under a root view, looked up by id,
 * and sets them back to null on unbind.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class HeadLineUnitActivity_ViewBinding implements Unbinder {
  private HeadLineUnitActivity target;

  /**
   * With no root given, the activity window's decor view is used, so lookups cover the whole
   * screen.
   */
  @UiThread
  public HeadLineUnitActivity_ViewBinding(HeadLineUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLineUnitActivity_ViewBinding(HeadLineUnitActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has a different type; the quoted text
    // names the field in that error.
    target.bnHeadLineUnit = Utils.findRequiredViewAsType(source, R.id.banner_head_line_unit, "field 'bnHeadLineUnit'", Banner.class);
    target.rvHeadLineUnitContainer = Utils.findRequiredViewAsType(source, R.id.rv_headline_unit_container, "field 'rvHeadLineUnitContainer'", RecyclerView.class);
    target.rvHeadLineUnitCertificateContainer = Utils.findRequiredViewAsType(source, R.id.rv_head_line_unit_certificate_container, "field 'rvHeadLineUnitCertificateContainer'", RecyclerView.class);
    target.tvUnitTitle = Utils.findRequiredViewAsType(source, R.id.tv_unit_title, "field 'tvUnitTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
  }

  /**
   * Works once only: target is cleared before the fields are nulled, so a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeadLineUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnHeadLineUnit = null;
    target.rvHeadLineUnitContainer = null;
    target.rvHeadLineUnitCertificateContainer = null;
    target.tvUnitTitle = null;
    target.refreshLayout = null;
  }
}
