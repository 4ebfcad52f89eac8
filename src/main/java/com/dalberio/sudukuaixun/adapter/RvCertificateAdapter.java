/*
 * Binds each organization entity to a certificate row: its cover image goes into the row's image
 * view through the shared image helper, and its title goes into the text view.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.OrganizationEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;

public class RvCertificateAdapter extends BaseQuickAdapter<OrganizationEntity, BaseViewHolder> {
    public RvCertificateAdapter() {
        super(R.layout.item_head_line_unit_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationEntity item) {
        GlideUtil.get().loadPicture(item.getCoverImage(), helper.getView(R.id.iv_item_head_line_certificate));
        // A null title sets empty text, so a recycled row keeps no earlier title.
        helper.setText(R.id.tv_item_head_line_certificate, item.getTitle());
    }
}
