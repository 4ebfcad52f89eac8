/*
 * Pairs the mine screen's presenter request info(memberId) with the view callback infoSuccess,
 * which receives the loaded member entity.
 */
package com.dalberio.sudukuaixun.mvp.mine;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.MineEntity;

public interface MineContract {
    interface View extends BaseView {
        /**
         * 显示基本信息
         */
        void infoSuccess(MineEntity mineEntity);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * @param memberId memberId
         */
        void info(int memberId);
    }
}
