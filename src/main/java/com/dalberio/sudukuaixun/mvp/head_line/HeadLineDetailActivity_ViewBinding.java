/*
 * Looks up the detail screen's views by id, stores them in the activity's fields, and clears them
 * again on unbind, following ButterKnife's Unbinder contract. The one-argument constructor
 * searches the window's decor view, so any view in the activity's content can be found; the
 * two-argument form takes an explicit root. A binding can be unbound only once.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HeadLineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private HeadLineDetailActivity target;

  @UiThread
  public HeadLineDetailActivity_ViewBinding(HeadLineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadLineDetailActivity_ViewBinding(HeadLineDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.rvHeadLineDetailContentLastestViewContainer = Utils.findRequiredViewAsType(source, R.id.rv_head_line_detail_content_latest_view_container, "field 'rvHeadLineDetailContentLastestViewContainer'", RecyclerView.class);
    target.tvHeadLineDetailReport = Utils.findRequiredViewAsType(source, R.id.tv_head_line_detail_report, "field 'tvHeadLineDetailReport'", TextView.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvArticleAuthor = Utils.findRequiredViewAsType(source, R.id.tv_article_author, "field 'tvArticleAuthor'", TextView.class);
    target.tvArticleTime = Utils.findRequiredViewAsType(source, R.id.tv_article_time, "field 'tvArticleTime'", TextView.class);
    // The article body is the Tencent WebView, so the layout must declare that class.
    target.wvArticleContent = Utils.findRequiredViewAsType(source, R.id.tv_article_content, "field 'wvArticleContent'", WebView.class);
    target.tvArticleViews = Utils.findRequiredViewAsType(source, R.id.tv_article_views, "field 'tvArticleViews'", TextView.class);
    target.civArticleAvatar = Utils.findRequiredViewAsType(source, R.id.civ_article_avatar, "field 'civArticleAvatar'", CircleImageView.class);
    target.bgvArticleSubscription = Utils.findRequiredViewAsType(source, R.id.bgv_article_subscription, "field 'bgvArticleSubscription'", BgTextView.class);
    // The source label is bound as a BgTextView, the same class as the subscription view, so the
    // layout must declare it as one.
    target.tvArticleSource = Utils.findRequiredViewAsType(source, R.id.tv_article_source, "field 'tvArticleSource'", BgTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above trips on any later call.
    this.target = null;

    target.rvHeadLineDetailContentLastestViewContainer = null;
    target.tvHeadLineDetailReport = null;
    target.tvArticleTitle = null;
    target.tvArticleAuthor = null;
    target.tvArticleTime = null;
    target.wvArticleContent = null;
    target.tvArticleViews = null;
    target.civArticleAvatar = null;
    target.bgvArticleSubscription = null;
    target.tvArticleSource = null;
  }
}
