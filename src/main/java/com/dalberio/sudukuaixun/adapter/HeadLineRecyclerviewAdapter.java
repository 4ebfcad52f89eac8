/*
 * Inflates a headline row for each string item; convert is empty, so the strings are never shown.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class HeadLineRecyclerviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public HeadLineRecyclerviewAdapter() {
    super(R.layout.item_headline_rv);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {
  }
}
