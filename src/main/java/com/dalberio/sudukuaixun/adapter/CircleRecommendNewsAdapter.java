/*
 * Inflates one recommend-news row per string item without reading the string. It registers the
 * row's image as a child click target, so the owning list's child-click listener receives taps on
 * it.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class CircleRecommendNewsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public CircleRecommendNewsAdapter() {
    super(R.layout.item_circle_subscription_rv);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {
    helper.addOnClickListener(R.id.iv_circle_recommend_item);
  }
}
