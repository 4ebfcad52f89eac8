/*
 * Connects MineSystemSettingsActivity's annotated fields and its click handler to the views in its
 * layout. The constructor looks up each view by id, failing through Utils if a view is missing or
 * has the wrong type, and assigns it into the activity. It attaches debounced click listeners to
 * the two buttons, and both forward to onViewClicked. The clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners after it clears the activity's
 * references.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.widget.BgTextView;

public class MineSystemSettingsActivity_ViewBinding implements Unbinder {

    private MineSystemSettingsActivity target;

    private View bgvMineSystemSettingsCacheClearView;

    private View bgvMineSystemSettingsLoginOutView;

    @UiThread
    public MineSystemSettingsActivity_ViewBinding(MineSystemSettingsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public MineSystemSettingsActivity_ViewBinding(final MineSystemSettingsActivity target, View source) {
        this.target = target;

        View view;
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        target.tvMineSystemSettingsCacheCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_system_settings_cache_count, "field 'tvMineSystemSettingsCacheCount'", TextView.class);
        // The description names both the field and the method, so an error for a missing view says
        // what needed it.
        view = Utils.findRequiredView(source, R.id.bgv_mine_system_settings_cache_clear, "field 'bgvMineSystemSettingsCacheClear' and method 'onViewClicked'");
        target.bgvMineSystemSettingsCacheClear = Utils.castView(view, R.id.bgv_mine_system_settings_cache_clear, "field 'bgvMineSystemSettingsCacheClear'", BgTextView.class);
        // Kept separately because unbind nulls the activity's field before it removes the
        // listener.
        bgvMineSystemSettingsCacheClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bgv_mine_system_settings_login_out, "field 'bgvMineSystemSettingsLoginOut' and method 'onViewClicked'");
        target.bgvMineSystemSettingsLoginOut = Utils.castView(view, R.id.bgv_mine_system_settings_login_out, "field 'bgvMineSystemSettingsLoginOut'", BgTextView.class);
        bgvMineSystemSettingsLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineSystemSettingsActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVersionName = null;
        target.tvMineSystemSettingsCacheCount = null;
        target.bgvMineSystemSettingsCacheClear = null;
        target.bgvMineSystemSettingsLoginOut = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the activity.
        bgvMineSystemSettingsCacheClearView.setOnClickListener(null);
        bgvMineSystemSettingsCacheClearView = null;
        bgvMineSystemSettingsLoginOutView.setOnClickListener(null);
        bgvMineSystemSettingsLoginOutView = null;
    }
}
