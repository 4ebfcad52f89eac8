/*
 * Inflates the coupon item layout for each String item; convert binds nothing, so every row shows
 * that layout as defined.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class MineCouponListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MineCouponListAdapter() {
        super(R.layout.item_mine_coupon_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
