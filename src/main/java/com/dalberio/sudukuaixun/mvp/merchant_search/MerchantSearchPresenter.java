/*
 * Presenter bound to the search view type; it adds no behaviour of its own to RxPresenter.
 */
package com.dalberio.sudukuaixun.mvp.merchant_search;

import com.dalberio.sudukuaixun.base.RxPresenter;

public class MerchantSearchPresenter extends RxPresenter<MerchantSearchContract.View> implements MerchantSearchContract.Presenter{

}
