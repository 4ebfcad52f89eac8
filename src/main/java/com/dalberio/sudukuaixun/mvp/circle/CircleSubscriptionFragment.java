/*
 * Shows the subscription tab of the circle section: a banner of four placeholder images above a
 * vertical list filled with thirty numbered strings. initView builds the banner and the friends
 * adapter, initListener attaches taps to that adapter and to the message badge, and onLazyInitView
 * fills the list when the fragment is first shown. Tapping any row opens a user home page, and
 * tapping the badge opens the message list.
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
import com.dalberio.sudukuaixun.adapter.CircleSubscriptionFriendsAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.mvp.circle.message.CircleMessageListActivity;
import com.dalberio.sudukuaixun.mvp.circle.userhomepage.CircleUserHomePageActivity;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class CircleSubscriptionFragment extends StaticFragment implements View.OnClickListener{


    @BindView(R.id.banner_circle_top)
    Banner bannerCircleTop;
    @BindView(R.id.rv_circle_subscription_news)
    RecyclerView rvCircleSubscriptionnews;
    @BindView(R.id.bgv_circle_subscription_message_new)
    BgTextView bgvCircleSubscriptionMessage;

    /**
     * Banner drawable ids; initView appends four entries each time it runs.
     */
    private List<Integer> list = new ArrayList<>();
    private CircleSubscriptionFriendsAdapter circleSubscriptionFriendsAdapter;
    private final List<String> mData = new ArrayList<>();
    /**
     * Depends on the adapter created in initView, so it must run after initView or it throws
     * NullPointerException.
     */
    @Override
    protected void initListener() {
        circleSubscriptionFriendsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleUserHomePageActivity.open(mContext);
            }
        });
        bgvCircleSubscriptionMessage.setOnClickListener(this);
    }

    public static CircleSubscriptionFragment getFragment() {
        return new CircleSubscriptionFragment();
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
        circleSubscriptionFriendsAdapter = new CircleSubscriptionFriendsAdapter();
        rvCircleSubscriptionnews.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvCircleSubscriptionnews.setAdapter(circleSubscriptionFriendsAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_subscription;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mData.clear();
        for (int i = 0; i < 30; i++) {
            mData.add("" + i);
        }

        circleSubscriptionFriendsAdapter.getData().clear();
        circleSubscriptionFriendsAdapter.addData(mData);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bgv_circle_subscription_message_new:
                CircleMessageListActivity.open(mContext);
                break;
            default:
                break;
        }
    }
}
