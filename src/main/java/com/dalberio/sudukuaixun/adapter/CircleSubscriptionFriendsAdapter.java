/*
 * Shows one not-subscribed row per string item; convert binds nothing, so each row appears as
 * inflated and the string values go unused.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class CircleSubscriptionFriendsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public CircleSubscriptionFriendsAdapter() {
    super(R.layout.item_circle_no_subscription_rv);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {

  }
}
