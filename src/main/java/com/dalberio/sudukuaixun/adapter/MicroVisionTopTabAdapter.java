/*
 * Renders the category tabs across the top. Each tab's text is its entry's category name, and the
 * entry's isSelect flag picks the style.
 */
package com.dalberio.sudukuaixun.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.MicroVisionCategoryEntity;
import com.dalberio.sudukuaixun.util.UiUtil;

public class MicroVisionTopTabAdapter extends BaseQuickAdapter<MicroVisionCategoryEntity.ContentBean, BaseViewHolder> {
    public MicroVisionTopTabAdapter() {
        super(R.layout.item_circle_top_tab_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroVisionCategoryEntity.ContentBean item) {
        helper.setText(R.id.tv_item_circle_top_tab, item.getCategoryName());
        // Both branches set color and size, because a recycled row would otherwise keep the other
        // style. The selected tab gets black text at 20 and the others grey text at 15, both in
        // the default sp unit.
        if (item.isSelect()) {
            TextView textView = helper.getView(R.id.tv_item_circle_top_tab);
            textView.setTextColor(UiUtil.getColorRes(R.color.c_black));
            textView.setTextSize(20.0f);
        } else {
            TextView textView = helper.getView(R.id.tv_item_circle_top_tab);
            textView.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
            textView.setTextSize(15.0f);
        }
    }
}
