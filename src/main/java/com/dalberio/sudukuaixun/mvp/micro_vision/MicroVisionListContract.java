/*
 * Defines the paged list exchange. The presenter's getMicroVisionPage takes a parameter map plus
 * refresh and dialog flags, and results come back as a MicroVisionListEntity through the view
 * method of the same name.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.MicroVisionListEntity;

import java.util.Map;

public interface MicroVisionListContract {
    interface View extends BaseView {
        void getMicroVisionPage(MicroVisionListEntity microVisionListPageEntity);
    }
    interface Presenter extends BasePresenter<View> {
        void getMicroVisionPage(Map<String,Object> parameters, boolean isRefresh, boolean isShowDialog);
    }
}
