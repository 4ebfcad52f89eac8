/*
 * Pairs a view callback that receives the category data for a district with a presenter call that
 * requests it by district id.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.CategoryEntity;

public interface UnitContract {

    interface View extends BaseView {
        void cityOrganizationPageSuccess(CategoryEntity data);
    }

    interface Presenter extends BasePresenter<View> {
        void cityOrganizationPage(int districtId);
    }

}
