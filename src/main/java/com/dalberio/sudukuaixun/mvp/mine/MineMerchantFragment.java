/*
 * Merchant-identity variant of the mine screen: it only inflates `fragment_merchant_mine`, and
 * `initView` sets nothing up.
 */
package com.dalberio.sudukuaixun.mvp.mine;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticFragment;

/**
 * 我的  商家身份
 */
public class MineMerchantFragment extends StaticFragment {

    public static MineMerchantFragment getFragment() {
        return new MineMerchantFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_mine;
    }

    @Override
    protected void initView() {

    }
}
