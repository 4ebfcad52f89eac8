/*
 * Shows one video with its title, counts and a comment list, for the detail id passed in through
 * open. initData asks the presenter for the detail, and the success callback builds the player and
 * fills the text views. Until then the player field stays null, which is why each lifecycle hook
 * checks it before forwarding. The toolbar is looked up by id in initView and then shown or hidden
 * by onResume and onConfigurationChanged according to the isFullscreen flag.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;
import com.dou361.ijkplayer.widget.PlayerView;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CommentAreaAdapter;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.entity.MicroVisionListDetailVideoEntity;
import com.dalberio.sudukuaixun.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MicroVisionListDetailActivity extends DynamicActivity<MicroVisionListDetailPresenter> implements MicroVisionListDetailContract.View {
    /**
     * Reused list of comment rows; initData clears and refills it before handing it to the
     * adapter.
     */
    private final List<String> mData = new ArrayList<>();
    /**
     * Stays null until getMicroVisionDetailSuccess calls initPlayer, and is replaced if that
     * callback runs again.
     */
    public PlayerView ivvMicroVisionVideo;
    private static final String DETAIL_ID = "detailId";
    private int mDetailId;

    private CommentAreaAdapter mCommentAreaAdapter;
    /**
     * True while the toolbar is hidden for full screen; each configuration change with a player
     * present flips it.
     */
    private boolean isFullscreen = false;

    @BindView(R.id.rv_micro_vision_recommend_content_latest_view_container) RecyclerView rvMicroVisionRecommendCLVContainer;
    /**
     * Not bound by annotation; initView finds it by id.
     */
    FrameLayout toolbar;
    @BindView(R.id.tv_micro_vision_item_detail_title) TextView tvMicroVisionItemDetailTitle;
    @BindView(R.id.tv_micro_vision_item_detail_view_count) TextView tvMicroVisionItemDetailViewCount;
    @BindView(R.id.tv_micro_vision_item_detail_like_count) TextView tvMicroVisionItemDetailLikeCount;

    /**
     * The id is read back in getBundle under the same DETAIL_ID key.
     */
    public static void open(Context context, int detailId) {
        Intent intent = new Intent(context, MicroVisionListDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(DETAIL_ID, detailId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void getBundle(Bundle extras) {
        // getInt yields 0 when the key is absent, so a start without open requests id 0.
        mDetailId = extras.getInt(DETAIL_ID);
    }

    @Override
    protected void initView() {
        // Must be set before onResume, which shows or hides the toolbar.
        toolbar = findViewById(R.id.include_tool_bar);

        //? 设置Toolbar和带分享的样式
        initToolBarWithBoth(R.drawable.icon_micro_vision_detail_back, R.drawable.icon_micro_vision_detail_share);

        // The adapter created here is filled in initData, so initView must run first.
        mCommentAreaAdapter = new CommentAreaAdapter();
        rvMicroVisionRecommendCLVContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMicroVisionRecommendCLVContainer.setAdapter(mCommentAreaAdapter);
    }

    /**
     * Builds the player against this activity, configures its controls and thumbnail, and sets the
     * play source last. The thumbnail listener loads coverUrl into the given image view, with a
     * bundled drawable as fallback.
     */
    private void initPlayer(String coverUrl, String videoUrl) {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        ivvMicroVisionVideo = new PlayerView(this) {
            @Override
            public PlayerView toggleFullScreen() {
                return super.toggleFullScreen();
            }
        }
                .setTitle("视频测试")
                .setScaleType(5)
                .hideMenu(false)
                .forbidTouch(false)
                .setForbidHideControlPanl(true)
                .showThumbnail(new OnShowThumbnailListener() {
                    @Override
                    public void onShowThumbnail(ImageView ivThumbnail) {
                        //? 此处为默认图片，最好用项目中的icon图片
                        GlideUtil.get().loadPicture(coverUrl, ivThumbnail, R.drawable.temp_banner);
                    }
                }).setPlaySource(videoUrl);
    }

    @Override
    protected void initData() {
        //? 获取视频详情
        mPresenter.getMicroVisionDetail(mDetailId);

        //? 填充占位评论数据
        mData.clear();
        // Gives the comment list 30 rows, holding the strings "0" through "29".
        for (int i = 0; i < 30; i++) {
            mData.add("" + i);
        }
        // Clearing the adapter first keeps a repeated initData from doubling the rows.
        mCommentAreaAdapter.getData().clear();
        mCommentAreaAdapter.addData(mData);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player exists only after the detail has loaded, so these hooks do nothing before
        // then.
        if (null != ivvMicroVisionVideo) {
            ivvMicroVisionVideo.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the toolbar on every resume, unless it is hidden for full screen.
        toolbar.setVisibility(isFullscreen ? View.GONE : View.VISIBLE);
        if (null != ivvMicroVisionVideo) {
            ivvMicroVisionVideo.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != ivvMicroVisionVideo) {
            ivvMicroVisionVideo.onDestroy();
        }
    }

    @Override
    protected MicroVisionListDetailPresenter createPresenter() {
        return new MicroVisionListDetailPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_micro_vision_recommend;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != ivvMicroVisionVideo) {
            // Each change toggles the state: starting windowed, the first change hides the toolbar
            // and sets the flag, and the next change shows the toolbar and clears the flag.
            if (!isFullscreen) {
                toolbar.setVisibility(View.GONE);
                isFullscreen = true;
            } else if (isFullscreen) {
                toolbar.setVisibility(View.VISIBLE);
                isFullscreen = false;
            }
            // The player receives the change after the toolbar is updated, and only when the
            // player exists.
            ivvMicroVisionVideo.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void getMicroVisionDetailSuccess(MicroVisionListDetailVideoEntity microVisionListDetailVideoEntity) {
        // Builds the player before filling the text, so later pause, resume and destroy calls
        // reach it.
        initPlayer(microVisionListDetailVideoEntity.getCoverImage(),microVisionListDetailVideoEntity.getVideoUrl());
        tvMicroVisionItemDetailTitle.setText(microVisionListDetailVideoEntity.getTitle());
        // String.valueOf is needed because setText with an int would look up a string resource by
        // that number.
        tvMicroVisionItemDetailViewCount.setText(String.valueOf(microVisionListDetailVideoEntity.getReviewAmount()));
        tvMicroVisionItemDetailLikeCount.setText(String.valueOf(microVisionListDetailVideoEntity.getLikesAmount()));
    }
}
