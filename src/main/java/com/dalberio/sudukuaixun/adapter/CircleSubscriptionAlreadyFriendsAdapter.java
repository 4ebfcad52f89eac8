/*
 * Shows one already-subscribed row per string item; convert binds nothing, so every row appears
 * exactly as inflated and the strings are never read.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class CircleSubscriptionAlreadyFriendsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public CircleSubscriptionAlreadyFriendsAdapter() {
    super(R.layout.item_circle_already_subscription_rv);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {

  }
}
