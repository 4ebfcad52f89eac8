/*
 * Static fragment for the circle pet tab: getFragment returns a new instance on each call, and the
 * layout is fragment_circle_pet with no view setup.
 */
package com.dalberio.sudukuaixun.mvp.circle;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticFragment;

/**
 * 圈子->宠物
 */

public class CirclePetFragment extends StaticFragment {

    public static CirclePetFragment getFragment() {
        return new CirclePetFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle_pet;
    }

    @Override
    protected void initView() {

    }
}
