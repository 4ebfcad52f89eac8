/*
 * Defines the hot search exchange: the presenter takes a numeric type and the view receives the
 * untyped result.
 */
package com.dalberio.sudukuaixun.mvp.head_line_search;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;

public interface HeadLineSearchContract {

    interface View extends BaseView {
        void hotSearchSuccess(Object data);
    }

    interface Presenter extends BasePresenter<View> {
        void hotSearch(int type);
    }

}
