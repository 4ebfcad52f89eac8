/*
 * Fills a paged grid of merchant categories, one cell per item. The paging base class hands
 * convert both a raw position and item and an adjusted position and item. Only the adjusted pair
 * drives the cell, and a null adjusted item marks an empty slot. A click on a filled cell reports
 * the adjusted position to the single registered listener.
 */
package com.dalberio.sudukuaixun.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldevel.pageview.adapter.BasePageAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

public class MerchantSortAdapter extends BasePageAdapter<CategoryEntity.ContentBean, MerchantSortAdapter.MerchantSortViewHolder> {

    /**
     * Only one listener is kept, so a later set replaces it; while it is null, clicks do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public MerchantSortAdapter(Context context) {
        super(context);
    }

    @Override
    protected MerchantSortViewHolder getViewHolder(View view, int viewType) {
        return new MerchantSortViewHolder(view);
    }

    @Override
    protected void convert(MerchantSortViewHolder holder, final int position, CategoryEntity.ContentBean item, final int adjPosition, final CategoryEntity.ContentBean adjItem) {
        LogUtil.d("Adapter", "original position: " + position + ", item：" + JsonUtil.toJson(item));
        LogUtil.d("Adapter", "adjusted position: " + adjPosition + ", Item: " + JsonUtil.toJson(adjItem));
        // Empty slots are made INVISIBLE rather than GONE so they still take their grid space.
        // Their click listener is cleared so a reused cell cannot report a stale position.
        if (adjItem != null) {
            holder.linearLayout.setVisibility(View.VISIBLE);
            GlideUtil.get().loadPicture(adjItem.getCategoryImage(), holder.image);
            // When a local resource id is present, it is applied right after the remote image load
            // is requested.
            if(adjItem.getLocalImageId() != null) {
                holder.image.setImageResource(adjItem.getLocalImageId());
            }
            holder.text.setText(adjItem.getCategoryName());
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(adjPosition);
                    }
                }
            });
        } else {
            holder.linearLayout.setVisibility(View.INVISIBLE);
            holder.linearLayout.setOnClickListener(null);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_merchant_grid;
    }

    class MerchantSortViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView text;
        LinearLayout linearLayout;

        MerchantSortViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_merchant_sort_1);
            text = itemView.findViewById(R.id.tv_merchant_sort_1);
            linearLayout = itemView.findViewById(R.id.ll_container);
        }
    }
}
