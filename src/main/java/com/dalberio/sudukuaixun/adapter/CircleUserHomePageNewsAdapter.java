/*
 * Inflates one user home-page news row per string item; convert is empty, so rows show the layout
 * as inflated and the strings go unread.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class CircleUserHomePageNewsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public CircleUserHomePageNewsAdapter() {
    super(R.layout.item_circle_user_page_news_rv);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {

  }
}
