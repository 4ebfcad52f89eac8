/*
 * Wires the headline fragment's views and click handlers and undoes both on unbind. The
 * constructor looks up each view under source and stores it on the fragment. For the search box,
 * the red-packet image and the broke entry it also installs a debounced listener that forwards to
 * the fragment's onClick. The three clicked views are kept here so unbind can detach their
 * listeners after clearing the fragment's fields.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldevel.pageview.view.PageView;
import com.dalberio.sudukuaixun.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class HeadLineFragment_ViewBinding implements Unbinder {
  private HeadLineFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View etHeadLineSearchView;

  private View ivRedPacketView;

  private View llHeadLineBrokeView;

  @UiThread
  public HeadLineFragment_ViewBinding(final HeadLineFragment target, View source) {
    this.target = target;

    View view;
    // The view is found first and cast separately because the same object also receives a
    // listener. The quoted text names both the field and the method in any missing-view error.
    view = Utils.findRequiredView(source, R.id.et_headline_search, "field 'etHeadLineSearch' and method 'onClick'");
    target.etHeadLineSearch = Utils.castView(view, R.id.et_headline_search, "field 'etHeadLineSearch'", EditText.class);
    etHeadLineSearchView = view;
    // The listener passes the click to doClick, which calls the fragment's single onClick; that
    // method then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bannerHeadLine = Utils.findRequiredViewAsType(source, R.id.banner_headline, "field 'bannerHeadLine'", Banner.class);
    target.pvUnit = Utils.findRequiredViewAsType(source, R.id.pv_unit, "field 'pvUnit'", PageView.class);
    view = Utils.findRequiredView(source, R.id.iv_red_packet, "field 'ivRedPacket' and method 'onClick'");
    target.ivRedPacket = Utils.castView(view, R.id.iv_red_packet, "field 'ivRedPacket'", ImageView.class);
    ivRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.spinnerLocation = Utils.findRequiredViewAsType(source, R.id.spinner_location, "field 'spinnerLocation'", Spinner.class);
    target.rvHeadLineContainer = Utils.findRequiredViewAsType(source, R.id.rv_headline_container, "field 'rvHeadLineContainer'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // This view has no field on the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.ll_headline_broke, "method 'onClick'");
    llHeadLineBrokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etHeadLineSearch = null;
    target.bannerHeadLine = null;
    target.pvUnit = null;
    target.ivRedPacket = null;
    target.spinnerLocation = null;
    target.rvHeadLineContainer = null;
    target.refreshLayout = null;

    // The listeners are removed so the views no longer reach the fragment through their anonymous
    // handlers.
    etHeadLineSearchView.setOnClickListener(null);
    etHeadLineSearchView = null;
    ivRedPacketView.setOnClickListener(null);
    ivRedPacketView = null;
    llHeadLineBrokeView.setOnClickListener(null);
    llHeadLineBrokeView = null;
  }
}
