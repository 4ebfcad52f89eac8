/*
 * Static fragment for the circle entertainment tab: getFragment returns a new instance on each
 * call, and the layout is fragment_circle_entertainment with no view setup.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticFragment;

/**
 * 圈子->娱乐
 */

public class CircleEntertainmentFragment extends StaticFragment {

    public static CircleEntertainmentFragment getFragment() {
        return new CircleEntertainmentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_entertainment;
    }

    @Override
    protected void initView() {

    }
}
