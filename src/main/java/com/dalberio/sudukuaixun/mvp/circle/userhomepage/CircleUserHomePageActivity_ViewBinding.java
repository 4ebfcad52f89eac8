/*
 * Binds the user page's two tab strips and its pager to their fields, and routes clicks on the
 * back area to onViewClicked. The back view has no field in the activity, so it is kept here in
 * flCircleHomePageBackView, which lets unbind remove its listener.
 */
package com.dalberio.sudukuaixun.mvp.circle.userhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;

public class CircleUserHomePageActivity_ViewBinding implements Unbinder {
  private CircleUserHomePageActivity target;

  private View flCircleHomePageBackView;

  @UiThread
  public CircleUserHomePageActivity_ViewBinding(CircleUserHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleUserHomePageActivity_ViewBinding(final CircleUserHomePageActivity target,
      View source) {
    this.target = target;

    View view;
    target.stlCircleUserHomePageCategory = Utils.findRequiredViewAsType(source, R.id.stl_circle_user_home_page_category, "field 'stlCircleUserHomePageCategory'", SlidingTabLayout.class);
    target.stlCircleUserHomePageCategory2 = Utils.findRequiredViewAsType(source, R.id.stl_circle_user_home_page_category_2, "field 'stlCircleUserHomePageCategory2'", SlidingTabLayout.class);
    target.vpCircleUserHomePageList = Utils.findRequiredViewAsType(source, R.id.vp_circle_user_home_home_page_list, "field 'vpCircleUserHomePageList'", ViewPager.class);
    // The quoted text only names the bound method, for use in the exception message thrown when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.fl_circle_home_page_back, "method 'onViewClicked'");
    flCircleHomePageBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleUserHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlCircleUserHomePageCategory = null;
    target.stlCircleUserHomePageCategory2 = null;
    target.vpCircleUserHomePageList = null;

    // Removing the listener breaks the reference from the view back to this binding and its
    // activity. It has to happen before the field is nulled, because the field is the only handle
    // on that view.
    flCircleHomePageBackView.setOnClickListener(null);
    flCircleHomePageBackView = null;
  }
}
