/*
 * Shows the recommend tab of the circle section: a banner of four placeholder images above a
 * vertical list filled with thirty numbered strings. Setup runs in a fixed order. initView builds
 * the banner and the list adapter, initListener attaches clicks to that adapter and to the message
 * badge, and onLazyInitView fills the list when the fragment is first shown. Tapping an item's
 * child view opens the news detail screen, and tapping the badge opens the message list.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.CircleRecommendNewsAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.mvp.circle.message.CircleMessageListActivity;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class CircleRecommendFragment extends StaticFragment implements View.OnClickListener{


    @BindView(R.id.banner_circle_top)
    Banner bannerCircleTop;
    @BindView(R.id.rv_circle_recommend_news)
    RecyclerView rvCircleRecommendnews;
    @BindView(R.id.bgv_circle_recommend_message_new)
    BgTextView bgvCircleRecommendMessage;

    /**
     * Drawable ids shown by the banner; initView appends four entries each time it runs.
     */
    private List<Integer> list = new ArrayList<>();
    private CircleRecommendNewsAdapter circleRecommendNewsAdapter;
    /**
     * Backing strings for the news list, rebuilt on each lazy init.
     */
    private final List<String> mData = new ArrayList<>();

    /**
     * Needs circleRecommendNewsAdapter, which initView creates; calling this before initView would
     * throw NullPointerException.
     */
    @Override
    protected void initListener() {
        circleRecommendNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CircleNewsDetailActivity.open(mContext);
            }
        });
        bgvCircleRecommendMessage.setOnClickListener(this);
    }

    public static CircleRecommendFragment getFragment() {
        return new CircleRecommendFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        bannerCircleTop.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR).start();
        circleRecommendNewsAdapter=new CircleRecommendNewsAdapter();
        rvCircleRecommendnews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvCircleRecommendnews.setAdapter(circleRecommendNewsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_recommend;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mData.clear();
        for (int i = 0; i < 30; i++) {
            mData.add("" + i);
        }
        circleRecommendNewsAdapter.getData().clear();
        circleRecommendNewsAdapter.addData(mData);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bgv_circle_recommend_message_new:
                CircleMessageListActivity.open(mContext);
                break;
            default:
                break;
        }
    }
}
