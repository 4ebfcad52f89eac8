/*
 * Binds the subscription fragment's recyclerView field to the recycler_view found under the given
 * root, and releases it on unbind. unbind nulls both its own target and the fragment's field.
 */
package com.dalberio.sudukuaixun.mvp.circle.userhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class CircleUserHomePageSubscriptionFragment_ViewBinding implements Unbinder {
  private CircleUserHomePageSubscriptionFragment target;

  @UiThread
  public CircleUserHomePageSubscriptionFragment_ViewBinding(CircleUserHomePageSubscriptionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleUserHomePageSubscriptionFragment target = this.target;
    // Guards against a second unbind: target is null by then, so the call throws rather than
    // touching a detached fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
