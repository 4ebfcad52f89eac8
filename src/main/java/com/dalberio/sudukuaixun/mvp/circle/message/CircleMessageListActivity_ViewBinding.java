/*
 * Fills the activity's view fields by looking up each id under a root view and casting it to the
 * field's type, and clears them again on unbind. The one-argument constructor uses the window's
 * decor view as root, so the content layout must already be set when it runs. The activity builds
 * its tab arrays from these fields in initView, so binding has to happen before that.
 */
package com.dalberio.sudukuaixun.mvp.circle.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class CircleMessageListActivity_ViewBinding implements Unbinder {
  private CircleMessageListActivity target;

  @UiThread
  public CircleMessageListActivity_ViewBinding(CircleMessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleMessageListActivity_ViewBinding(CircleMessageListActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, with the quoted field name in its message,
    // when the id is absent from the layout. A renamed view therefore fails here and not later as
    // a NullPointerException.
    target.ivCircleMessageListBack = Utils.findRequiredViewAsType(source, R.id.iv_circle_message_list_back, "field 'ivCircleMessageListBack'", ImageView.class);
    target.flItemCircleMessageTopTabNews = Utils.findRequiredViewAsType(source, R.id.fl_item_circle_message_top_tab_news, "field 'flItemCircleMessageTopTabNews'", FrameLayout.class);
    target.flItemCircleMessageTopTabComment = Utils.findRequiredViewAsType(source, R.id.fl_item_circle_message_top_tab_comment, "field 'flItemCircleMessageTopTabComment'", FrameLayout.class);
    target.flItemCircleMessageTopTabLike = Utils.findRequiredViewAsType(source, R.id.fl_item_circle_message_top_tab_like, "field 'flItemCircleMessageTopTabLike'", FrameLayout.class);
    target.flItemCircleMessageTopTabReply = Utils.findRequiredViewAsType(source, R.id.fl_item_circle_message_top_tab_reply, "field 'flItemCircleMessageTopTabReply'", FrameLayout.class);
    target.tvItemCircleMessageTopTabNews = Utils.findRequiredViewAsType(source, R.id.tv_item_circle_message_top_tab_news, "field 'tvItemCircleMessageTopTabNews'", TextView.class);
    target.tvItemCircleMessageTopTabComment = Utils.findRequiredViewAsType(source, R.id.tv_item_circle_message_top_tab_comment, "field 'tvItemCircleMessageTopTabComment'", TextView.class);
    target.tvItemCircleMessageTopTabLike = Utils.findRequiredViewAsType(source, R.id.tv_item_circle_message_top_tab_like, "field 'tvItemCircleMessageTopTabLike'", TextView.class);
    target.tvItemCircleMessageTopTabReply = Utils.findRequiredViewAsType(source, R.id.tv_item_circle_message_top_tab_reply, "field 'tvItemCircleMessageTopTabReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleMessageListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the annotated fields are cleared here; the tabs and tabTitle arrays in the activity
    // still hold the same views.
    target.ivCircleMessageListBack = null;
    target.flItemCircleMessageTopTabNews = null;
    target.flItemCircleMessageTopTabComment = null;
    target.flItemCircleMessageTopTabLike = null;
    target.flItemCircleMessageTopTabReply = null;
    target.tvItemCircleMessageTopTabNews = null;
    target.tvItemCircleMessageTopTabComment = null;
    target.tvItemCircleMessageTopTabLike = null;
    target.tvItemCircleMessageTopTabReply = null;
  }
}
