/*
 * Defines the category exchange: the fragment asks the presenter for categories through
 * getMicroVisionCategory and receives the loaded entity through getMicroVisionCategorySuccess.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.MicroVisionCategoryEntity;

public interface MicroVisionContract {
    interface View extends BaseView {
        void getMicroVisionCategorySuccess(MicroVisionCategoryEntity microVisionCategoryEntity);
    }
    interface Presenter extends BasePresenter<View> {
        void getMicroVisionCategory();
    }
}
