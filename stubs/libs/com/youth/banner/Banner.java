// Stand-in for youth Banner 1.4 (com.youth.banner), which no registry serves: a ViewPager with one ImageView per
// image, each filled by the ImageLoader's displayImage, and an indicator text: "2/4" for NUM_INDICATOR, a row of
// dots for CIRCLE_INDICATOR. No autoplay.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final TextView mIndicator;
    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mStyle = BannerConfig.CIRCLE_INDICATOR;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        mIndicator = new TextView(context);
        mIndicator.setTextColor(0xFFFFFFFF);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mStyle = bannerStyle;
        return this;
    }

    public Banner start() {
        final List<ImageView> views = new ArrayList<>();
        for (Object image : mImages) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), image, view);
            }
            views.add(view);
        }
        // The adapter has one page per image and no extra wrap-around pages, so swiping stops at
        // the first and last image, unlike Banner 1.4, which loops by default.
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showIndicator(0);
        return this;
    }

    private void showIndicator(int position) {
        int count = mPager.getAdapter().getCount();
        StringBuilder text = new StringBuilder();
        // The dots of CIRCLE_INDICATOR are characters in this one TextView, not the separate image
        // views Banner 1.4 builds; NOT_INDICATOR, or any other style, leaves the text empty.
        if (count > 0 && mStyle == BannerConfig.NUM_INDICATOR) {
            text.append(position + 1).append('/').append(count);
        } else if (mStyle == BannerConfig.CIRCLE_INDICATOR) {
            for (int i = 0; i < count; i++) {
                text.append(i == position ? '●' : '○');
            }
        }
        mIndicator.setText(text);
    }
}
