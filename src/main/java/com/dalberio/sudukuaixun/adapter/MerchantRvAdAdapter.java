/*
 * Shows one hot-list banner per entity by loading its image URL through the Glide helper, passing
 * the temp_banner drawable as the third argument.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

public class MerchantRvAdAdapter extends BaseQuickAdapter<HotListEntity, BaseViewHolder> {
  public MerchantRvAdAdapter() {
    super(R.layout.item_merchant_rv_ad);
  }

  @Override protected void convert(BaseViewHolder helper, HotListEntity item) {
    LogUtil.e("MerchantRvAdAdapter",item.getHotImage());
    GlideUtil.get().loadPicture(item.getHotImage(),helper.getView(R.id.iv_item_head_line_certificate),R.drawable.temp_banner);
    
  }
}
