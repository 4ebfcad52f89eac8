/*
 * Shows a four-page image walkthrough in a ViewPager with a row of indicator dots below it. On the
 * last page it fades in a start button that opens the login screen and closes this one. initView
 * fills mGuideFragmentList with keys 0–3, hands it to the pager adapter, then builds one dot per
 * entry, so the dot count matches the page count. The page-change listener keeps the wide, enabled
 * dot on the current page and uses mLastPos to shrink and disable the previous one. Dots must
 * exist before the first page change, because the listener indexes llContainer's children by page
 * position.
 */
package com.dalberio.sudukuaixun.mvp.guide;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.util.DensityUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;

/**
 * 描述：引导页
 */
public class GuideActivity extends StaticActivity implements View.OnClickListener {

    @BindView(R.id.vp_guide)
    ViewPager mViewPager;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.start_btn)
    BgTextView startBtn;

    /**
     * Keys are page positions 0–3, and the adapter reads both its count and its items from here,
     * so one more entry means one more page and one more dot.
     */
    private final SparseArray<GuideFragment> mGuideFragmentList = new SparseArray<>();  //轮播图资源集合
    /**
     * Index of the dot currently drawn wide and enabled; it starts at 0, matching the dot
     * initPoint selects.
     */
    private int mLastPos; //上一张position

    public static void open(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Clearing before the puts keeps the map at exactly these four entries.
        mGuideFragmentList.clear();
        mGuideFragmentList.put(0, GuideFragment.get(R.drawable.bg_guide_01));
        mGuideFragmentList.put(1, GuideFragment.get(R.drawable.bg_guide_02));
        mGuideFragmentList.put(2, GuideFragment.get(R.drawable.bg_guide_03));
        mGuideFragmentList.put(3, GuideFragment.get(R.drawable.bg_guide_04));

        // A limit equal to the page count (4) keeps every page's fragment alive rather than
        // recreating pages as the user swipes.
        mViewPager.setOffscreenPageLimit(mGuideFragmentList.size());
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // SparseArray.get returns null for an absent key, but positions 0 to getCount()-1
                // always exist here because the keys run contiguously from 0.
                return mGuideFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mGuideFragmentList.size();
            }
        });

        initPoint();
    }

    /**
     * 描述：初始化点
     */
    private void initPoint() {
        // Each dot is a 10dp square whose enabled state marks the selected page; every dot starts
        // disabled.
        for (int i = 0; i < mGuideFragmentList.size(); i++) {
            View point = new View(mContext);
            point.setBackgroundResource(R.drawable.selector_guide_point);
            point.setEnabled(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) DensityUtil.dp2px(mContext, 10), (int) DensityUtil.dp2px(mContext, 10));
            // Only dots after the first get a 10dp left margin, so there are gaps between dots but
            // no leading space.
            if (i != 0) {
                params.leftMargin = (int) DensityUtil.dp2px(mContext, 10);
            }
            llContainer.addView(point, params);
        }
        // Page 0 is shown first, so its dot starts enabled, in step with mLastPos = 0.
        llContainer.getChildAt(0).setEnabled(true);
        // 设置选中的小圆点为长圆点
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) llContainer.getChildAt(0).getLayoutParams();
        // The first dot is widened to 18dp by editing its params in place; the row has not been
        // laid out yet, so the new width applies on its first layout.
        rootParams.width = (int) DensityUtil.dp2px(mContext, 18);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initListener() {
        startBtn.setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 最后一页显示开始按钮
                if (position == mGuideFragmentList.size() - 1) {
                    // The start button appears only on the last page (position 3 of 4); INVISIBLE
                    // keeps its space on the other pages so the layout does not shift.
                    startBtn.setVisibility(View.VISIBLE);
                    //开始动画
                    startButtonAnimation();
                } else {
                    startBtn.setVisibility(View.INVISIBLE);
                }

                // 设置选中的小圆点为长圆点
                LinearLayout.LayoutParams selectedParams = (LinearLayout.LayoutParams) llContainer.getChildAt(position).getLayoutParams();
                // The new dot becomes 18dp wide, and setLayoutParams requests a layout so the
                // change shows on screen.
                selectedParams.width = (int) DensityUtil.dp2px(mContext, 18);
                llContainer.getChildAt(position).setLayoutParams(selectedParams);
                llContainer.getChildAt(position).setEnabled(true);
                llContainer.getChildAt(mLastPos).setEnabled(false);
                // 设置未选中的点为点
                LinearLayout.LayoutParams lastParams = (LinearLayout.LayoutParams) llContainer.getChildAt(mLastPos).getLayoutParams();
                // The previous dot goes back to a 10dp square.
                lastParams.width = (int) DensityUtil.dp2px(mContext, 10);
                llContainer.getChildAt(mLastPos).setLayoutParams(lastParams);

                // Recording the position here lets the next selection undo this page's dot.
                mLastPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 描述：开始按钮的动画
     */
    private void startButtonAnimation() {
        // Fades alpha from 0 to 1 over 1000 ms, restarting each time the last page is selected.
        ObjectAnimator anim = ObjectAnimator.ofFloat(startBtn, "alpha", 0f, 1f);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //当动画的透明度大于0.8时才可以响应点击事件
                float cVal = (Float) animation.getAnimatedValue();
                // Clickability follows the animated alpha, not elapsed time; nothing in this
                // listener sets the button back to disabled.
                if (cVal > 0.8f) {
                    startBtn.setEnabled(true);
                }
            }
        });
        anim.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // finish() after opening login removes the guide from the back stack, so Back does not
            // return here.
            case R.id.start_btn:
                LoginActivity.open(mContext);
                finish();
                break;
        }
    }
}
