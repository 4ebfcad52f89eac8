/*
 * Builds a user page whose ViewPager holds four fragment pages, driven by two tab strips. One
 * strip labels the pages with category names and the other with counts, and in both entry i labels
 * fragment i. Tapping the back area finishes the activity.
 */
package com.dalberio.sudukuaixun.mvp.circle.userhomepage;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;

import java.util.ArrayList;
import java.util.List;

public class CircleUserHomePageActivity extends StaticActivity {

    @BindView(R.id.stl_circle_user_home_page_category)
    SlidingTabLayout stlCircleUserHomePageCategory;
    @BindView(R.id.stl_circle_user_home_page_category_2)
    SlidingTabLayout stlCircleUserHomePageCategory2;
    @BindView(R.id.vp_circle_user_home_home_page_list)
    ViewPager vpCircleUserHomePageList;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final List<String> mData = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private String[] mCircleUserHomePageCategory = {"动态", "图文", "订阅", "粉丝"};
    private String[] mCircleUserHomePageCategoryCount = {"20", "11", "8", "123"};

    public static void open(Context context) {
        context.startActivity(new Intent(context, CircleUserHomePageActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_circle_user_home_page;
    }

    @Override
    protected void initView() {

        initToolBarWithLeft(R.drawable.icon_circle_home_page_back);

        // Pages 0 and 1 are two separate instances of the same news fragment, so those two
        // categories show the same kind of list.
        mFragments.add(CircleUserHomePageNewsFragment.getFragment());
        mFragments.add(CircleUserHomePageNewsFragment.getFragment());
        mFragments.add(CircleUserHomePageSubscriptionFragment.getFragment());
        mFragments.add(CircleUserHomePageFansFragment.getFragment());
        list.toArray();

        // Both strips get the same pager and the same fragment list, so both follow the same
        // current page. Each title array has four entries, one for each of the four fragments.
        stlCircleUserHomePageCategory2.setViewPager(vpCircleUserHomePageList, mCircleUserHomePageCategory, this, mFragments);
        stlCircleUserHomePageCategory.setViewPager(vpCircleUserHomePageList, mCircleUserHomePageCategoryCount, this, mFragments);

    }

    @OnClick(R.id.fl_circle_home_page_back)
    public void onViewClicked(View view) {
        // Only the back id is bound to this handler by the binding class, so the default branch is
        // not reached through it.
        switch (view.getId()) {
            case R.id.fl_circle_home_page_back:
                finish();
                break;
            default:
                break;
        }
    }
}
