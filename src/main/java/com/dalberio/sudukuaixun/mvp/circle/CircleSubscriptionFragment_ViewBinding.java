/*
 * Connects CircleSubscriptionFragment's banner, list and badge fields to views under a given root,
 * and releases them on unbind. Each lookup requires a view with that id and type, and fails with
 * the quoted field name otherwise. unbind clears the fragment reference before the fields, so it
 * can succeed only once per binding.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.youth.banner.Banner;

public class CircleSubscriptionFragment_ViewBinding implements Unbinder {
  private CircleSubscriptionFragment target;

  @UiThread
  public CircleSubscriptionFragment_ViewBinding(CircleSubscriptionFragment target, View source) {
    this.target = target;

    target.bannerCircleTop = Utils.findRequiredViewAsType(source, R.id.banner_circle_top, "field 'bannerCircleTop'", Banner.class);
    target.rvCircleSubscriptionnews = Utils.findRequiredViewAsType(source, R.id.rv_circle_subscription_news, "field 'rvCircleSubscriptionnews'", RecyclerView.class);
    target.bgvCircleSubscriptionMessage = Utils.findRequiredViewAsType(source, R.id.bgv_circle_subscription_message_new, "field 'bgvCircleSubscriptionMessage'", BgTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSubscriptionFragment target = this.target;
    // Throws on a repeated unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerCircleTop = null;
    target.rvCircleSubscriptionnews = null;
    target.bgvCircleSubscriptionMessage = null;
  }
}
