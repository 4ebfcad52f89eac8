/*
 * Declares the version-check exchange: the presenter fetches the latest version, and the view
 * receives it as a VersionEntity.
 */
package com.dalberio.sudukuaixun.mvp.start_up;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.VersionEntity;

public class StartUpContract {
    interface View extends BaseView {
        void latestVersionSuccess(VersionEntity entity);
    }

    interface Presenter extends BasePresenter<StartUpContract.View> {
        void latestVersion();
    }
}
