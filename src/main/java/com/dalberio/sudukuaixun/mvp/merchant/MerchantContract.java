/*
 * Declares the merchant screen's view and presenter pair. Each presenter call takes a loose map of
 * request parameters. Its result arrives through the matching view callback: category page, paged
 * merchant list, or hot list.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;

import java.util.List;
import java.util.Map;

public interface MerchantContract {


	interface View extends BaseView {
		void merchantCategoryPageSuccess(CategoryEntity response);
		void indexHotListSuccess(List<HotListEntity> response);
		void pageSuccess(MerchantEntity response);
	}

	interface Presenter extends BasePresenter<View> {

		void merchantCategoryPage(Map<String,Object> map);
		void page(Map<String,Object> map);
		void indexHotList(Map<String,Object> map);
	}

}
