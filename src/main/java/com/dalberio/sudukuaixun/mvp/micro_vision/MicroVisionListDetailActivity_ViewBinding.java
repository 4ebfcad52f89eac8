/*
 * Binds the recycler view and three text views of MicroVisionListDetailActivity by id, and on
 * unbind sets them to null after clearing its own target. The toolbar is not among them, which is
 * why the activity looks it up itself.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MicroVisionListDetailActivity_ViewBinding implements Unbinder {
  private MicroVisionListDetailActivity target;

  @UiThread
  public MicroVisionListDetailActivity_ViewBinding(MicroVisionListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroVisionListDetailActivity_ViewBinding(MicroVisionListDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.rvMicroVisionRecommendCLVContainer = Utils.findRequiredViewAsType(source, R.id.rv_micro_vision_recommend_content_latest_view_container, "field 'rvMicroVisionRecommendCLVContainer'", RecyclerView.class);
    target.tvMicroVisionItemDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_micro_vision_item_detail_title, "field 'tvMicroVisionItemDetailTitle'", TextView.class);
    target.tvMicroVisionItemDetailViewCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_vision_item_detail_view_count, "field 'tvMicroVisionItemDetailViewCount'", TextView.class);
    target.tvMicroVisionItemDetailLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_micro_vision_item_detail_like_count, "field 'tvMicroVisionItemDetailLikeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroVisionListDetailActivity target = this.target;
    // Guards against a second unbind; the first sets target to null, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views after unbind.
    target.rvMicroVisionRecommendCLVContainer = null;
    target.tvMicroVisionItemDetailTitle = null;
    target.tvMicroVisionItemDetailViewCount = null;
    target.tvMicroVisionItemDetailLikeCount = null;
  }
}
