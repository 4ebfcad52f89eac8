/*
 * Wires MainActivity's tab views from the layout: for each of the five tabs it stores the icon,
 * the label and the container, and routes clicks on the container to onViewClicked. The click
 * views are kept in fields so unbind can detach their listeners. unbind clears all fifteen
 * activity fields and the five listeners, and may run only once.
 */
package com.dalberio.sudukuaixun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each tab container is held here only so unbind can remove its listener.
   */
  private View headLineClick;
  private View merchantClick;
  private View circleClick;
  private View microVisionClick;
  private View mineClick;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no root given, views are looked up from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when a view is absent or of the wrong type, so a layout missing
    // any tab view fails here instead of later.
    target.ivHeadLine = Utils.findRequiredViewAsType(source, R.id.iv_head_line, "field 'ivHeadLine'", ImageView.class);
    target.tvHeadLine = Utils.findRequiredViewAsType(source, R.id.tv_head_line, "field 'tvHeadLine'", TextView.class);
    // Looked up as a plain View once so the same reference serves the typed field, the listener
    // and the stored click view.
    view = Utils.findRequiredView(source, R.id.ll_head_line, "field 'llHeadLine' and method 'onViewClicked'");
    target.llHeadLine = Utils.castView(view, R.id.ll_head_line, "field 'llHeadLine'", LinearLayout.class);
    headLineClick = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMerchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant, "field 'ivMerchant'", ImageView.class);
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tv_merchant, "field 'tvMerchant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'llMerchant' and method 'onViewClicked'");
    target.llMerchant = Utils.castView(view, R.id.ll_merchant, "field 'llMerchant'", LinearLayout.class);
    merchantClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCircle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'ivCircle'", ImageView.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onViewClicked'");
    target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    circleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMicroVision = Utils.findRequiredViewAsType(source, R.id.iv_micro_vision, "field 'ivMicroVision'", ImageView.class);
    target.tvMicroVision = Utils.findRequiredViewAsType(source, R.id.tv_micro_vision, "field 'tvMicroVision'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_micro_vision, "field 'llMicroVision' and method 'onViewClicked'");
    target.llMicroVision = Utils.castView(view, R.id.ll_micro_vision, "field 'llMicroVision'", LinearLayout.class);
    microVisionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    mineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls target first so a second call throws, then clears every bound field and removes the five
   * listeners, which capture the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadLine = null;
    target.tvHeadLine = null;
    target.llHeadLine = null;
    target.ivMerchant = null;
    target.tvMerchant = null;
    target.llMerchant = null;
    target.ivCircle = null;
    target.tvCircle = null;
    target.llCircle = null;
    target.ivMicroVision = null;
    target.tvMicroVision = null;
    target.llMicroVision = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMine = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the container
    // views no longer reference it.
    headLineClick.setOnClickListener(null);
    headLineClick = null;
    merchantClick.setOnClickListener(null);
    merchantClick = null;
    circleClick.setOnClickListener(null);
    circleClick = null;
    microVisionClick.setOnClickListener(null);
    microVisionClick = null;
    mineClick.setOnClickListener(null);
    mineClick = null;
  }
}
