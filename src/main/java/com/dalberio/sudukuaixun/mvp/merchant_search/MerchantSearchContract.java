/*
 * Pairs the search view and presenter types; neither adds methods beyond the base view and
 * presenter contracts.
 */
package com.dalberio.sudukuaixun.mvp.merchant_search;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;

public interface MerchantSearchContract {
    interface View extends BaseView {

    }
    interface Presenter extends BasePresenter<View> {

    }
}
