/*
 * Wires the commit button of HeadLineBrokeActivity to its onViewClicked handler through a
 * DebouncingOnClickListener. It keeps the button so that unbind can detach the listener. The
 * one-argument constructor looks up the button in the window's decor view, and unbind may run only
 * once.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class HeadLineBrokeActivity_ViewBinding implements Unbinder {
  private HeadLineBrokeActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View tvHeadLineBrokeCommit;

  @UiThread
  public HeadLineBrokeActivity_ViewBinding(HeadLineBrokeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLineBrokeActivity_ViewBinding(final HeadLineBrokeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the button; the quoted text names the handler in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_head_line_broke_commit, "method 'onViewClicked'");
    tvHeadLineBrokeCommit = view;
    // Debouncing drops a rapid repeat click, so a quick double tap does not run onViewClicked
    // twice.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener, which captured the activity as target.
    tvHeadLineBrokeCommit.setOnClickListener(null);
    tvHeadLineBrokeCommit = null;
  }
}
