/*
 * Declares the main screen's contract: the presenter requests the latest version and the view
 * receives the result.
 */
package com.dalberio.sudukuaixun;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.CommonView;
import com.dalberio.sudukuaixun.entity.VersionEntity;

public interface MainContract {
    interface View extends CommonView {

        void latestVersionSuccess(VersionEntity versionEntity);
    }

    interface Presenter extends BasePresenter<View> {

        void latestVersion();
    }
}
