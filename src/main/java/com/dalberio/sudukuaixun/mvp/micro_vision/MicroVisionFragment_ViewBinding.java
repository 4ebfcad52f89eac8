/*
 * Finds the view pager and the recycler view under the video fragment's root and assigns them to
 * its fields. unbind nulls both and refuses a second call.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MicroVisionFragment_ViewBinding implements Unbinder {
  private MicroVisionFragment target;

  @UiThread
  public MicroVisionFragment_ViewBinding(MicroVisionFragment target, View source) {
    this.target = target;

    // Both lookups are required; if either id is missing from the layout, construction throws
    // before the fragment uses its fields.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroVisionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerView = null;
  }
}
