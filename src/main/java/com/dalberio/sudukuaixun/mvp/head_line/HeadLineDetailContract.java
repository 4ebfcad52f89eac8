/*
 * Pairs a presenter that requests a news item's detail by its id with a view that receives the
 * loaded detail entity.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.BaseView;
import com.dalberio.sudukuaixun.entity.NewsDetailEntity;

public interface HeadLineDetailContract {
    interface Presenter extends BasePresenter<View> {
        void detail(int newsId);
    }

    interface View extends BaseView {
        void detailSuccess(NewsDetailEntity detailEntity);
    }
}
