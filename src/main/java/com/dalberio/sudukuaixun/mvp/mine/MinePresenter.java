/*
 * Loads a member's profile for the mine screen. `info` calls `MemberApi.info2` with the uid, runs
 * the stream through `HttpResultHandler.transformer()`, registers it with `addSubscription`, and
 * passes the result to the view.
 */
package com.dalberio.sudukuaixun.mvp.mine;

import com.dalberio.sudukuaixun.base.RxPresenter;
import com.dalberio.sudukuaixun.entity.MineEntity;
import com.dalberio.sudukuaixun.http.api.MemberApi;
import com.dalberio.sudukuaixun.http.observer.HttpResultObserver;
import com.dalberio.sudukuaixun.http.response.HttpResultHandler;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter{
    @Override
    public void info(int uid) {
        addSubscription(MemberApi.M_MEMBER_API.info2(uid)
                .compose(HttpResultHandler.transformer()), new HttpResultObserver<MineEntity>(mView, mContext){
            @Override
            public void onNext(MineEntity entity) {
                // When `onNext` gets a null entity, the view receives no `infoSuccess` call at
                // all.
                if (entity != null) {
                    mView.infoSuccess(entity);
                }
            }
        });
    }
}
