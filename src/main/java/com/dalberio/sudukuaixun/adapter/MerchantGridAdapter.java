/*
 * Maps each category label string to an icon background and caption in the merchant category grid.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class MerchantGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

  public MerchantGridAdapter() {
    super(R.layout.item_merchant_grid);
  }

  @Override protected void convert(BaseViewHolder helper, String item) {

    // Only two labels are matched. Any other string leaves the icon and caption as inflated, or as
    // last bound on a recycled cell.
    switch (item) {
      case "招聘求职":
        helper.getView(R.id.iv_merchant_sort_1).setBackgroundResource(R.drawable.icon_qiuzhi);
        helper.setText(R.id.tv_merchant_sort_1, "招聘求职");
        break;
      case "房屋租售":
        helper.getView(R.id.iv_merchant_sort_1).setBackgroundResource(R.drawable.icon_chuzu);
        helper.setText(R.id.tv_merchant_sort_1, "房屋租售");
        break;
    }
  }
}
