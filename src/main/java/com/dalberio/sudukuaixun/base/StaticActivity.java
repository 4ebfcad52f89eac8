/*
 * A shared base for the app's activities that runs one fixed setup sequence in onCreate and undoes
 * it in onDestroy. onCreate optionally registers with EventBus, initializes the push SDK, runs
 * setBeforeLayout, inflates getLayout, binds ButterKnife views and registers the activity with
 * ActivityManager. It then passes intent extras to getBundle, styles the status bar, and calls
 * initView, initData and initListener in that order. Toolbar helpers wire shared left, right and
 * title views to overridable click hooks. Every touch-down is checked so the soft keyboard closes
 * when the user taps outside the focused EditText.
 */
package com.dalberio.sudukuaixun.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.entity.EventEntity;
import com.dalberio.sudukuaixun.getui.DemoIntentService;
import com.dalberio.sudukuaixun.getui.DemoPushService;
import com.dalberio.sudukuaixun.util.ActivityManager;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.StatusBarUtil;
import com.dalberio.sudukuaixun.util.UiUtil;
import com.igexin.sdk.PushManager;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:Activity基类
 */
public abstract class StaticActivity extends SupportActivity {

    /**
     * Set to this activity in onCreate after view binding, so it is still null inside
     * setBeforeLayout.
     */
    protected Context mContext;

    /**
     * Layout resource passed to setContentView; subclasses must return a valid id or view binding
     * has nothing to bind.
     */
    protected abstract int getLayout();

    /**
     * Runs before setContentView, so window features that must be requested before content is set
     * belong here.
     */
    protected void setBeforeLayout() {

    }

    protected abstract void initView();

    /**
     * Called only when the launching intent carried extras, and before initView, so fields read
     * here are ready for view setup.
     */
    protected void getBundle(Bundle bundle) {

    }

    protected void initData() {

    }

    protected void initListener() {

    }

    /**
     * Held so onDestroy can release the ButterKnife bindings made in onCreate.
     */
    private Unbinder mUnBinder;

    /**
     * 是否需要接收事件分发
     */
    protected boolean isUseEventBus() {
        // The answer must be the same in onCreate and onDestroy, otherwise registration and
        // unregistration fall out of step.
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("Activity", getClass().getSimpleName());
        // The base class's own @Subscribe methods give every opted-in subclass something for
        // EventBus to register.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        // Order matters: setBeforeLayout, setContentView, then ButterKnife.bind, which needs the
        // inflated views.
        setBeforeLayout();
        setContentView(getLayout());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        ActivityManager.get().addActivity(this);
        // A launch without extras skips getBundle entirely rather than passing an empty bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            getBundle(bundle);
        }
        // setStatusBar runs before initView, so subclasses that override it get their styling in
        // place before their views are set up.
        setStatusBar();
        initView();
        initData();
        initListener();
    }

    /**
     * Default styling is a white status bar in light mode; override to change it per screen.
     */
    protected void setStatusBar() {
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColor(this, UiUtil.getColorRes(R.color.c_white), 0);
    }

    /**
     * 可在内部根据itemType不同皮的不同接收不同类型的事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(EventEntity entity) {

    }

    /**
     * 接收粘性事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventReceiveSticky(EventEntity entity) {

    }

    /**
     * Each toolbar helper looks views up by shared ids and silently skips any id the current
     * layout lacks.
     */
    protected void initToolBarWithLeft(int leftRes) {
        ImageView leftIv = findViewById(R.id.iv_left);
        if (leftIv != null) {
            leftIv.setVisibility(View.VISIBLE);
            leftIv.setImageResource(leftRes);
            leftIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolBarLeftClick();
                }
            });
        }
    }

    /**
     * Same as initToolBarWithLeft, plus the right icon routed to onToolBarRightClick.
     */
    protected void initToolBarWithBoth(int leftRes, int rightRes) {
        ImageView leftIv = findViewById(R.id.iv_left);
        if (leftIv != null) {
            leftIv.setVisibility(View.VISIBLE);
            leftIv.setImageResource(leftRes);
            leftIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolBarLeftClick();
                }
            });
        }
        ImageView rightIv = findViewById(R.id.iv_right);
        if (rightIv != null) {
            rightIv.setVisibility(View.VISIBLE);
            rightIv.setImageResource(rightRes);
            rightIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolBarRightClick();
                }
            });
        }
    }

    /**
     * The title text is set as given; a null title is passed straight to setText.
     */
    protected void initToolBarWithLeftAndTitle(int leftRes, String title) {
        ImageView leftIv = findViewById(R.id.iv_left);
        if (leftIv != null) {
            leftIv.setVisibility(View.VISIBLE);
            leftIv.setImageResource(leftRes);
            leftIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolBarLeftClick();
                }
            });
        }

        TextView tv_title = findViewById(R.id.tv_title);
        if (tv_title != null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }
    }

    /**
     * The default back action closes the activity.
     */
    protected void onToolBarLeftClick() {
        finish();
    }

    /**
     * The default is a no-op, so a right icon does nothing unless a subclass overrides this.
     */
    protected void onToolBarRightClick() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial ACTION_DOWN is checked, so a drag or move never hides the keyboard, and
        // the event always continues to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // v is non-null here because isShouldHideKeyboard returns false for a null view.
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断事件 是否应该隐藏 InputMethod
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when an EditText has focus and the touch falls outside its window
        // bounds.
        if (v != null && (v instanceof EditText)) {
            // Example: an EditText at (40, 200), 300 wide and 50 high, gives right 340 and bottom
            // 250. A tap at (100, 220) keeps the keyboard, a tap at (100, 400) hides it, and
            // because the tests are strict, a tap exactly at x 40 counts as outside.
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 如果用户点击的是 EditText，则不应该隐藏键盘
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // No focus, or focus on a view that is not an EditText, leaves the keyboard alone.
        return false;
    }

    // 隐藏InputMethod的方法
    private void hideKeyboard(IBinder token) {
        // A view not attached to a window has no token, so nothing is attempted.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (im != null) {
                // HIDE_NOT_ALWAYS leaves the keyboard showing if the user opened it explicitly.
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This mirrors the registration check in onCreate.
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // mUnBinder is assigned in onCreate, so this relies on onCreate having finished.
        mUnBinder.unbind();
        ActivityManager.get().removeActivity(this);
    }
}
