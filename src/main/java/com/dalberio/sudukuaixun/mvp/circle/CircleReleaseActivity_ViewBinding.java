/*
 * Connects CircleReleaseActivity's tag layout and gallery fields to their views and clears them
 * later. The one-argument constructor searches the activity window's decor view. The two-argument
 * form searches any given root and fails with the quoted field name when a view is missing or of
 * another type.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CircleReleaseActivity_ViewBinding implements Unbinder {
  private CircleReleaseActivity target;

  @UiThread
  public CircleReleaseActivity_ViewBinding(CircleReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleReleaseActivity_ViewBinding(CircleReleaseActivity target, View source) {
    this.target = target;

    target.tflCircleType = Utils.findRequiredViewAsType(source, R.id.tfl_circle_type, "field 'tflCircleType'", TagFlowLayout.class);
    target.flCircleGallery = Utils.findRequiredViewAsType(source, R.id.fl_circle_gallery, "field 'flCircleGallery'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleReleaseActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tflCircleType = null;
    target.flCircleGallery = null;
  }
}
