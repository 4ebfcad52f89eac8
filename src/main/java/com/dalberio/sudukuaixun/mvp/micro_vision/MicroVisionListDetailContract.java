/*
 * Defines the detail exchange: the activity calls getMicroVisionDetail with a video id and
 * receives the loaded MicroVisionListDetailVideoEntity through getMicroVisionDetailSuccess.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.MicroVisionListDetailVideoEntity;

public interface MicroVisionListDetailContract {
    interface View extends BaseView {
        void getMicroVisionDetailSuccess(MicroVisionListDetailVideoEntity microVisionListDetailVideoEntity);
    }
    interface Presenter extends BasePresenter<View> {
        void getMicroVisionDetail(int id);
    }
}
