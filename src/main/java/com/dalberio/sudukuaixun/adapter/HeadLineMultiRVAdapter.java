package com.dalberio.sudukuaixun.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.HeadLineMultiItemEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

import java.util.List;

/**
 * The view type comes from each entity's item type. Type 1 is a single-cover headline, 2 is a
 * three-image headline, and 3 to 5 are advertisement layouts.
 */
public class HeadLineMultiRVAdapter extends BaseMultiItemQuickAdapter<HeadLineMultiItemEntity, BaseViewHolder> {

  public HeadLineMultiRVAdapter(List<HeadLineMultiItemEntity> data) {
    super(data);
    addItemType(1, R.layout.item_headline_rv);
    addItemType(2, R.layout.item_head_line_three_rv);
    addItemType(3, R.layout.item_advertisement_three_rv);
    addItemType(4, R.layout.item_advertisement_small_rv);
    addItemType(5, R.layout.item_advertisement_large_rv);
  }

  @Override protected void convert(BaseViewHolder helper, HeadLineMultiItemEntity item) {
    // Image slots for the three-image layout, filled in list order.
    int [] ids = new int[]{R.id.iv_preview_news_1, R.id.iv_preview_news_2, R.id.iv_preview_news_3
    };
    switch (helper.getItemViewType()) {
      case 1:
        helper.setText(R.id.tv_head_line_title, item.getData().getTitle());
        helper.setText(R.id.tv_head_line_author, item.getData().getAuthor());

        LogUtil.e("item.getData().getPageviewsAmount()",item.getData().getPageviewsAmount().toString());
        // The pageviews amount must be non-null because toString is called on it.
        helper.setText(R.id.tv_head_line_read_count, item.getData().getPageviewsAmount().toString());
        // Any cover type other than "Text" needs at least one cover image because get(0) is read.
        // Text-only items hide the whole image frame; rows are recycled, so it is set both ways.
        if (!item.getData().getCoverType().equals("Text")) {
          helper.getView(R.id.fl_item_head_line_rv).setVisibility(View.VISIBLE);
          GlideUtil.get().loadPicture(item.getData().getCoverImages().get(0), helper.getView(R.id.iv_preview_news));
        }
        else {
          helper.getView(R.id.fl_item_head_line_rv).setVisibility(View.GONE);
        }
        bindBadges(helper, item);
        // Only "Graphic" content hides the play icon. Any other category shows it.
        helper.getView(R.id.iv_preview_play).setVisibility(item.getData().getContentCategory().equals("Graphic") ? View.GONE : View.VISIBLE);
        break;
      case 2:
        LogUtil.e("convert", item.getData().toString());
        helper.setText(R.id.tv_head_line_three_title, item.getData().getTitle());
        helper.setText(R.id.tv_head_line_three_author, item.getData().getAuthor());
        helper.setText(R.id.tv_head_line_three_read_count, item.getData().getPageviewsAmount().toString());
        // Loads at most three images. If there are fewer covers, the remaining slots are cleared,
        // since rows are recycled.
        for (int i = 0; i < ids.length; i++) {
          GlideUtil.get().loadPicture(i < item.getData().getCoverImages().size() ? item.getData().getCoverImages().get(i) : null, helper.getView(ids[i]));
        }
        bindBadges(helper, item);
        break;
      // Advertisement layouts 3 and 5 bind no item data.
      case 3:
        break;
      case 4:
        helper.setText(R.id.tv_headline_advertisement_small_title, item.getData().getTitle());
        break;
      case 5:
        break;
    }
  }

  // Page level 1 shows the pinned sticker for top items. Page level 2 shows the recommend badge for
  // hot items. Otherwise both are hidden, since rows are recycled.
  private void bindBadges(BaseViewHolder helper, HeadLineMultiItemEntity item) {
    helper.getView(R.id.btv_headline_top_sticker).setVisibility(item.getData().isIsTop() && item.getPageLevel() == 1 ? View.VISIBLE : View.GONE);
    helper.getView(R.id.btv_headline_top_recommend).setVisibility(item.getData().isIsHot() && item.getPageLevel() == 2 ? View.VISIBLE : View.GONE);
  }
}
