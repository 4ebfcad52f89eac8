/*
 * Unit-identity variant of the mine screen: it only inflates `fragment_unit_mine`, and `initView`
 * sets nothing up.
 */
package com.dalberio.sudukuaixun.mvp.mine;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticFragment;

/**
 * 我的  单位身份
 */
public class MineUnitFragment extends StaticFragment {

    public static MineUnitFragment getFragment() {
        return new MineUnitFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unit_mine;
    }

    @Override
    protected void initView() {

    }
}
