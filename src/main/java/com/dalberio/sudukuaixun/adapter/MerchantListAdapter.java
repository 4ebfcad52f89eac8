/*
 * Binds a merchant entry to a list row: the average price with the amount in red, name, distance,
 * cover image, view count, open status and coupon. Most fields are written only when non-null, so
 * a null field leaves that view as it was. Status and coupon are set in both branches.
 */
package com.dalberio.sudukuaixun.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.MerchantEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.util.UiUtil;

public class MerchantListAdapter extends BaseQuickAdapter<MerchantEntity.ContentBean, BaseViewHolder> {
  public MerchantListAdapter() {
    super(R.layout.item_merchant_rv_list);
  }

  @Override protected void convert(BaseViewHolder helper, MerchantEntity.ContentBean item) {
    if (item.getAveragePrice() != null) {
      SpannableStringBuilder builder = new SpannableStringBuilder("平均" + item.getAveragePrice() + "元/人");
      //ForegroundColorSpan红色部分
      ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF0000"));
      // The span starts after the two-character prefix and covers just the price text. For
      // example, price "35" gives "平均35元/人", and the span [2, 4) colours "35" red.
      builder.setSpan(redSpan, 2, 2 + item.getAveragePrice().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      helper.setText(R.id.tv_merchant_list_item_price,builder);
    }
    if (item.getStoreName() != null) {
      helper.setText(R.id.tv_merchant_list_item_name, item.getStoreName());
    }
    if (item.getDistance() != null) {
      // intValue drops the fraction, so a distance of 2.8 shows as "2KM".
      helper.setText(R.id.tv_merchant_list_item_distance, item.getDistance().intValue() + "KM");
    }
    if (item.getCoverImage() != null) {
      GlideUtil.get().loadPicture(item.getCoverImage(), helper.getView(R.id.iv_merchant_list_item_img));
    }
    if (item.getPageviewsAmount() != null) {
      helper.setText(R.id.tv_merchant_list_item_view, "浏览:" + item.getPageviewsAmount());
    }
    TextView tvMerchantStatus = helper.getView(R.id.tv_merchant_list_item_status);
    if (item.isIsOpen()) {
      tvMerchantStatus.setText("到店服务");
      tvMerchantStatus.setTextColor(UiUtil.getColorRes(R.color.c_00A0E9));
      // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
      // minimum size first.
      Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_merchant_ddfw);
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tvMerchantStatus.setCompoundDrawables(drawable, null, null, null);
    }
    else {
      // The label changes and the icon is cleared, as inflated. The text colour stays as
      // inflated, the same one the open state sets.
      tvMerchantStatus.setText("准备中");
      tvMerchantStatus.setCompoundDrawables(null, null, null, null);
    }
    // The coupon view is shown with the truncated amount, so 9.9 becomes "9元优惠券". When there is no
    // coupon price it is hidden, so recycled rows do not keep a stale coupon.
    if (item.getCouponPrice() != null) {
      helper.getView(R.id.tv_merchant_list_item_coupon).setVisibility(View.VISIBLE);
      helper.setText(R.id.tv_merchant_list_item_coupon, item.getCouponPrice().intValue() + "元优惠券");
    }
    else {
      helper.getView(R.id.tv_merchant_list_item_coupon).setVisibility(View.GONE);
    }
  }
}
