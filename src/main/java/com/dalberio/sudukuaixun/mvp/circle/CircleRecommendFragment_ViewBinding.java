/*
 * Connects CircleRecommendFragment's three annotated view fields to views under an inflated root
 * and later releases them. The constructor finds each view by id and checks its type, failing with
 * the quoted field name in the message when a view is missing. unbind drops the fragment reference
 * and nulls the fields, and it can succeed only once.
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

public class CircleRecommendFragment_ViewBinding implements Unbinder {
  private CircleRecommendFragment target;

  @UiThread
  public CircleRecommendFragment_ViewBinding(CircleRecommendFragment target, View source) {
    this.target = target;

    target.bannerCircleTop = Utils.findRequiredViewAsType(source, R.id.banner_circle_top, "field 'bannerCircleTop'", Banner.class);
    target.rvCircleRecommendnews = Utils.findRequiredViewAsType(source, R.id.rv_circle_recommend_news, "field 'rvCircleRecommendnews'", RecyclerView.class);
    target.bgvCircleRecommendMessage = Utils.findRequiredViewAsType(source, R.id.bgv_circle_recommend_message_new, "field 'bgvCircleRecommendMessage'", BgTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleRecommendFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerCircleTop = null;
    target.rvCircleRecommendnews = null;
    target.bgvCircleRecommendMessage = null;
  }
}
