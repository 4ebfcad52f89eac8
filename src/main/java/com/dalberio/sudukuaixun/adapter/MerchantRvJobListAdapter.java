/*
 * Inflates the merchant job list item layout once per String item; convert binds nothing, so each
 * row shows the layout unchanged.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;

public class MerchantRvJobListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MerchantRvJobListAdapter() {
        super(R.layout.item_fragment_merchant_job_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
