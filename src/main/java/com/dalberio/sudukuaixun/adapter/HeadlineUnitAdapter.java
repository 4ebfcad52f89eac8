/*
 * Feeds category cells to a paged grid built on an external page adapter. The base class passes
 * both the raw position and item and an adjusted pair, and this class binds only the adjusted
 * pair. A null adjusted item becomes an invisible placeholder cell. Taps on a filled cell go to
 * one public listener, passing the adjusted position.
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

public class HeadlineUnitAdapter extends BasePageAdapter<CategoryEntity.ContentBean, HeadlineUnitAdapter.HeadLineUnitViewHolder> {

  public HeadlineUnitAdapter(Context context) {
    super(context);
  }

  @Override
  protected HeadLineUnitViewHolder getViewHolder(View view, int viewType) {
    return new HeadLineUnitViewHolder(view);
  }

  @Override
  protected void convert(final HeadLineUnitViewHolder holder, int position, final CategoryEntity.ContentBean item, final int adjustedPos, final CategoryEntity.ContentBean adjustedItem) {
    LogUtil.d("Adapter", "original position: " + position + ", item：" + JsonUtil.toJson(item));
    LogUtil.d("Adapter", "adjusted position: " + adjustedPos + ", Item: " + JsonUtil.toJson(adjustedItem));
    // A null adjusted item makes the cell INVISIBLE rather than GONE, so it still takes its grid
    // space. The click listener is also cleared, because a recycled cell could otherwise still
    // fire a previous item's handler.
    if (adjustedItem != null) {
      holder.linearLayout.setVisibility(View.VISIBLE);
      GlideUtil.get().loadPicture(adjustedItem.getCategoryImage(), holder.image);
      holder.text.setText(adjustedItem.getCategoryName());
      holder.linearLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          LogUtil.e("jfdljfs","onClick");
          // The listener field is read when the tap happens, not at bind time. A listener set
          // after binding still gets clicks, and with none set taps are ignored.
          if (onItemClickListener != null) {
            onItemClickListener.onClick(adjustedPos);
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
    return R.layout.item_head_line_grid;
  }

  /**
   * Caches the image, label and container looked up by id in the grid cell layout, so convert does
   * no view lookups.
   */
  class HeadLineUnitViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView  text;
    LinearLayout linearLayout;

    HeadLineUnitViewHolder(View v) {
      super(v);
      image = v.findViewById(R.id.iv_unit_1);
      text = v.findViewById(R.id.tv_unit_1);
      linearLayout = v.findViewById(R.id.ll_container);
    }
  }

  public interface OnItemClickListener {
    void onClick(int position);
  }

  /**
   * Null until setOnItemClickListener is called; the click handler checks for null before using
   * it.
   */
  public OnItemClickListener onItemClickListener;

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

}
