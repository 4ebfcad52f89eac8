/*
 * Binds each recommended video entry to a row: its cover and title, its view count, and a
 * publisher block that shows the category image as the avatar and the author as the name.
 */
package com.dalberio.sudukuaixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.MicroVisionListEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;

public class MicroVisionRecommendContentAdapter extends BaseQuickAdapter<MicroVisionListEntity.ContentBean, BaseViewHolder> {
    public MicroVisionRecommendContentAdapter() {
        super(R.layout.item_micro_vision_recommend_content_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroVisionListEntity.ContentBean item) {
        GlideUtil.get().loadPicture(item.getCoverImage(), helper.getView(R.id.iv_micro_vision_video_cover));
        helper.setText(R.id.tv_micro_vision_video_title, item.getTitle());
        // The page view amount is turned into a String so setText shows the number instead of
        // treating it as a string resource id; it fills the comment count view.
        helper.setText(R.id.tv_micro_vision_video_comment_count, String.valueOf(item.getPageviewsAmount()));
        GlideUtil.get().loadPicture(item.getCategoryImage(), helper.getView(R.id.iv_micro_vision_video_publisher_avatar));
        helper.setText(R.id.tv_micro_vision_video_publisher_name, item.getAuthor());
    }
}
