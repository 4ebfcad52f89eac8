/*
 * System settings screen that shows the app name and version, the current cache size, a
 * cache-clear button and a logout button. The logout button is hidden when the user is not logged
 * in. Cache clearing happens locally in the click handler. Logout goes through
 * MineSystemSettingsPresenter, which calls back logoutSuccess to reset the local login state and
 * move to the login screen.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.util.ApplicationInfoUtil;
import com.dalberio.sudukuaixun.util.ClearCacheUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.orhanobut.hawk.Hawk;

/**
 * 系统设置
 */

public class MineSystemSettingsActivity extends DynamicActivity<MineSystemSettingsPresenter> implements MineSystemSettingsContract.View {

    @BindView(R.id.tv_version_name)
    TextView                    tvVersionName;
    @BindView(R.id.tv_mine_system_settings_cache_count)
    TextView                    tvMineSystemSettingsCacheCount;
    @BindView(R.id.bgv_mine_system_settings_cache_clear)
    BgTextView                  bgvMineSystemSettingsCacheClear;
    @BindView(R.id.bgv_mine_system_settings_login_out)
    BgTextView                  bgvMineSystemSettingsLoginOut;

    public static void open(Context from) {
        from.startActivity(new Intent(from, MineSystemSettingsActivity.class));
    }

    @Override
    protected void initView() {
        initToolBarWithLeftAndTitle(R.drawable.icon_mine_info_edit_close, "系统管理");
        // Reading the cache size may throw. The exception is only printed, and the text view keeps
        // whatever the layout set.
        try {
            tvMineSystemSettingsCacheCount.setText(ClearCacheUtil.getTotalSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The login flag defaults to false when nothing was ever stored, so a fresh install hides
        // the logout button.
        if (!Hawk.<Boolean>get("IS_LOGIN", false)) {
            bgvMineSystemSettingsLoginOut.setVisibility(View.GONE);
        }
        // The three values are joined with no separator. For example, name "App", version "1.2"
        // and code 5 show as "App1.25".
        tvVersionName.setText(ApplicationInfoUtil.getApplicationName() + ApplicationInfoUtil.getVersionName() + ApplicationInfoUtil.getVersionCode());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_system_settings;
    }

    @OnClick({R.id.bgv_mine_system_settings_cache_clear, R.id.bgv_mine_system_settings_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bgv_mine_system_settings_cache_clear:
                ClearCacheUtil.clearCache(mContext);
                ToastUtil.showToast("缓存清理成功");
                // The label is set to a fixed "0MB" instead of measuring the cache again after
                // clearing.
                tvMineSystemSettingsCacheCount.setText("0MB");
                break;
            case R.id.bgv_mine_system_settings_login_out:
                mPresenter.logout(SaveLogin.getMemberId());
                break;
            default:
                break;
        }
    }

    @Override
    protected MineSystemSettingsPresenter createPresenter() {
        return new MineSystemSettingsPresenter();
    }

    @Override
    public void logoutSuccess(Object entity) {
        // The flag is cleared before the login screen opens. That way the login screen, and any
        // later visit here, sees the logged-out state.
        Hawk.put("IS_LOGIN", false);
        SaveLogin.clear();
        LoginActivity.open(mContext);
        finish();
    }
}
