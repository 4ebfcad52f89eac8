/*
 * A shared base for fragments that inflates getLayoutId once and reuses that view. onViewCreated
 * binds ButterKnife views, optionally registers with EventBus, passes the arguments to getBundle,
 * then calls setStatusBar, initView, initData and initListener in that order. onDestroyView
 * reverses the binding and the registration.
 */
package com.dalberio.sudukuaixun.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalberio.sudukuaixun.entity.EventEntity;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:fragment基类
 */
public abstract class StaticFragment extends SupportFragment {

    protected Context mContext;

    private Unbinder mUnBinder;
    protected abstract int getLayoutId();
    /**
     * A cached root view, so a later onCreateView returns the same view instead of inflating
     * again.
     */
    private View mView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching to the container; the fragment framework adds it.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false);
        }
        mContext = getActivity();
        return mView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebinding runs on every onViewCreated, including when a cached view is returned again.
        mUnBinder = ButterKnife.bind(this, view);
        // Registration happens per view creation and is undone in onDestroyView, so isUseEventBus
        // must give the same answer both times.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getArguments();
        if (bundle != null)
            getBundle(bundle);
        setStatusBar();
        initView();
        initData();
        initListener();

    }

    /**
     * 是否需要接收事件分发
     */
    protected boolean isUseEventBus() {
        return false;
    }


    protected void getBundle(Bundle bundle) {

    }

    protected void initData() {

    }

    protected void initListener() {

    }

    /**
     * 可在内部根据itemType不同皮的不同接收不同类型的事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(EventEntity entity) {

    }

    protected abstract void initView();

    /**
     * A no-op by default, unlike the activity's version.
     */
    protected void setStatusBar() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Assumes onViewCreated ran first, since that is where mUnBinder is set.
        mUnBinder.unbind();
    }

}
