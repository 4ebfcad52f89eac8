/*
 * Binds each tab entity to a label in the circle top tab strip: selected tabs get black 20sp text,
 * all others grey 15sp. Selection is read from the entity's flag, so changing tabs means updating
 * the flags and refreshing the adapter.
 */
package com.dalberio.sudukuaixun.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.CircleTopTabEntity;
import com.dalberio.sudukuaixun.util.UiUtil;

import q.rorbin.badgeview.QBadgeView;

public class CircleTopTabAdapter extends BaseQuickAdapter<CircleTopTabEntity, BaseViewHolder> {

  public CircleTopTabAdapter() {
    super(R.layout.item_circle_top_tab_rv);
  }

  @Override protected void convert(BaseViewHolder helper, CircleTopTabEntity item) {
    helper.setText(R.id.tv_item_circle_top_tab, item.getTabName());
    if (item.isSelect()) {
      TextView textView = helper.getView(R.id.tv_item_circle_top_tab);
      textView.setTextColor(UiUtil.getColorRes(R.color.c_black));
      textView.setTextSize(20f);
    }
    else {
      TextView textView = helper.getView(R.id.tv_item_circle_top_tab);
      textView.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
      textView.setTextSize(15f);
    }

    // Every bind creates another badge view on the label, always showing the fixed number 5 rather
    // than a value taken from the item.
    new QBadgeView(mContext)
        .bindTarget(helper.getView(R.id.tv_item_circle_top_tab))
        .setShowShadow(false)
        .setBadgeNumber(5)
        .setBadgeTextSize(12, true);
  }
}
