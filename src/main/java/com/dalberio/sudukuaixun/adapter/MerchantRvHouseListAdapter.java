/*
 * Binds a house listing to a row: cover image, title, view count, price, optional attributes, a
 * pinned marker and a type icon. Each optional attribute is shown with its unit suffix when
 * present and hidden otherwise.
 */
package com.dalberio.sudukuaixun.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.HouseListEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

public class MerchantRvHouseListAdapter extends BaseQuickAdapter<HouseListEntity.ContentBean ,BaseViewHolder> {
  public MerchantRvHouseListAdapter() {
    super(R.layout.item_fragment_merchant_house_list);
  }

  @Override protected void convert(BaseViewHolder helper, HouseListEntity.ContentBean item) {
    LogUtil.e("convert",item.getCoverImage());
    GlideUtil.get().loadPicture(item.getCoverImage(),
                                helper.getView(R.id.house_list_img),R.drawable.temp_banner);

    helper.setText(R.id.house_list_name,item.getTitle());
    // Page views and price are dereferenced with toString, so both must be non-null for every
    // item.
    helper.setText(R.id.house_list_view,item.getPageviewsAmount().toString());
    helper.setText(R.id.house_list_price,item.getPrice().toString());
    if (item.getHouseType() != null ) {
      helper.getView(R.id.tv_house_list_house_type).setVisibility(View.VISIBLE);
      helper.setText(R.id.tv_house_list_house_type,item.getHouseType());
    }else {
      helper.getView(R.id.tv_house_list_house_type).setVisibility(View.GONE);
    }
    if (item.getAcreage() != null ) {
      helper.getView(R.id.tv_house_list_acreage).setVisibility(View.VISIBLE);
      // The acreage is shown with a square-metre suffix, so 89 shows as "89m²".
      helper.setText(R.id.tv_house_list_acreage,item.getAcreage()  + "m²");
    }else {
      helper.getView(R.id.tv_house_list_acreage).setVisibility(View.GONE);
    }
    if (item.getPropery() != null ) {
      helper.getView(R.id.tv_house_list_propery).setVisibility(View.VISIBLE);
      helper.setText(R.id.tv_house_list_propery,item.getPropery().toString() + "年");
    }else {
      helper.getView(R.id.tv_house_list_propery).setVisibility(View.GONE);
    }
    if (item.getPurchaseTime() != null) {
      helper.getView(R.id.tv_house_list_purchaseTime).setVisibility(View.VISIBLE);
      helper.setText(R.id.tv_house_list_purchaseTime,item.getPurchaseTime() + "年购");
    }else {
      helper.getView(R.id.tv_house_list_purchaseTime).setVisibility(View.GONE);
    }
    // Rows are recycled, so each field's visibility is set both ways.
    helper.getView(R.id.iv_house_list_top).setVisibility(item.isIsTop() ? View.VISIBLE : View.GONE);
    // getType is compared with equals, so a null type throws. The four values are checked
    // separately and at most one matches. An unmatched type leaves the icon as inflated or as last
    // bound on a recycled row.
    if (item.getType().equals("NewHouse")) {
      helper.setImageResource(R.id.iv_house_list_type,R.drawable.icon_merchant_house_new_house);
    }
    if (item.getType().equals("RentingHouse")) {
      helper.setImageResource(R.id.iv_house_list_type,R.drawable.icon_merchant_house_rent_house);
    }
    if (item.getType().equals("Shop")) {
      helper.setImageResource(R.id.iv_house_list_type,R.drawable.icon_merchant_house_shop);
    }
    if (item.getType().equals("SecondHandHouse")) {
      helper.setImageResource(R.id.iv_house_list_type,R.drawable.icon_merchant_house_second_house);
    }

  }
}
