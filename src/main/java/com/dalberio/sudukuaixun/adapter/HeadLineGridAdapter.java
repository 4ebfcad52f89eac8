/*
 * Fills each category grid cell with the entry's name and loads its category image into the cell's
 * image view through the shared Glide helper.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;

public class HeadLineGridAdapter extends BaseQuickAdapter<CategoryEntity.ContentBean, BaseViewHolder> {
  public HeadLineGridAdapter() {
    super(R.layout.item_head_line_grid);
  }

  @Override protected void convert(BaseViewHolder helper, CategoryEntity.ContentBean item) {
    helper.setText(R.id.tv_unit_1, item.getCategoryName());
    GlideUtil.get().loadPicture(item.getCategoryImage(), helper.getView(R.id.iv_unit_1));

  }
}
