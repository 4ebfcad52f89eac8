/*
 * Pairs the logout request, which takes a member id, with the view callback that receives the
 * server's untyped result.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;

public interface MineSystemSettingsContract {
    interface View extends BaseView {
        void logoutSuccess(Object entity);
    }

    interface Presenter extends BasePresenter<MineSystemSettingsContract.View> {
        void logout(int memberId);
    }
}
