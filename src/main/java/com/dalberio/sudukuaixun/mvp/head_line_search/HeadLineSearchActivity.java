/*
 * Runs the headline search screen with custom enter and exit animations. initView starts the
 * slide-in and asks the presenter for hot searches with type 8; the result comes back through
 * hotSearchSuccess, which only logs it as JSON. The cancel label is wired in initListener and
 * closes the screen through the overridden finish, so the search exit animation plays on every
 * close that goes through finish.
 */
package com.dalberio.sudukuaixun.mvp.head_line_search;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

public class HeadLineSearchActivity extends DynamicActivity<HeadLineSearchPresenter> implements HeadLineSearchContract.View, View.OnClickListener {

    @BindView(R.id.tv_headline_search_cancel)
    TextView tvHeadLineSearchCancel;

    /**
     * Static entry point, so callers need only a Context to open the screen.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, HeadLineSearchActivity.class));
    }

    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish(): 0 gives the screen underneath no enter animation while this
        // one plays the search exit animation.
        overridePendingTransition(0, R.anim.anim_search_activity_exit);
    }

    @Override
    protected HeadLineSearchPresenter createPresenter() {
        return new HeadLineSearchPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_head_line_search;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.anim_search_activity_enter, R.anim.anim_search_activity_exit);
        mPresenter.hotSearch(8);
    }

    @Override
    protected void initListener() {
        tvHeadLineSearchCancel.setOnClickListener(this);
    }

    // 热门搜索
    @Override
    public void hotSearchSuccess(Object data) {
        LogUtil.e("hotSearchSuccess", JsonUtil.toJson(data));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_headline_search_cancel:
                finish();
                break;
        }
    }
}
