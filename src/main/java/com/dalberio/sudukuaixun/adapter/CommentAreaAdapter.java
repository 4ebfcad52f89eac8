/*
 * Inflates one comment row per string item; nothing is bound, so each row shows the layout
 * unchanged.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class CommentAreaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  public CommentAreaAdapter() {
    super(R.layout.item_comment_area);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {

  }
}
