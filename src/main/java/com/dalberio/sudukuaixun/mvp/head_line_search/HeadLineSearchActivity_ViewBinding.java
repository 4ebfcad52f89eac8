/*
 * Butter Knife binding that looks up the cancel label in the activity's view tree, assigns it to
 * tvHeadLineSearchCancel, and clears it again in unbind.
 */
package com.dalberio.sudukuaixun.mvp.head_line_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class HeadLineSearchActivity_ViewBinding implements Unbinder {
  private HeadLineSearchActivity target;

  @UiThread
  public HeadLineSearchActivity_ViewBinding(HeadLineSearchActivity target) {
    // Uses the window's decor view as the search root, so the label can sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLineSearchActivity_ViewBinding(HeadLineSearchActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView; the quoted text names the field
    // in that error.
    target.tvHeadLineSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_headline_search_cancel, "field 'tvHeadLineSearchCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineSearchActivity target = this.target;
    // A second unbind call throws, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeadLineSearchCancel = null;
  }
}
