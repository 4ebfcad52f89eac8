/*
 * Runs the main screen: five bottom tabs, each backed by a fragment stored at indices 0 to 4 of a
 * SparseArray. Tapping a tab's layout calls setSelect, which hides the fragment currently shown,
 * then adds or shows the target and recolors every tab icon and label. On start, initView asks the
 * presenter for the latest version and the member info, builds the fragments and shows an ad
 * dialog. When the server reports a newer version, storage permission is requested and the update
 * fragment is shown. The back key must be pressed twice within one second to finish all
 * activities.
 */
package com.dalberio.sudukuaixun;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.entity.FileEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.entity.VersionEntity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.entity.save.SaveMember;
import com.dalberio.sudukuaixun.mvp.circle.CircleFragment;
import com.dalberio.sudukuaixun.mvp.head_line.HeadLineFragment;
import com.dalberio.sudukuaixun.mvp.merchant.MerchantFragment;
import com.dalberio.sudukuaixun.mvp.micro_vision.MicroVisionFragment;
import com.dalberio.sudukuaixun.mvp.mine.MineFragment;
import com.dalberio.sudukuaixun.mvp.mine.MineMerchantFragment;
import com.dalberio.sudukuaixun.mvp.mine.MineUnitFragment;
import com.dalberio.sudukuaixun.util.ActivityManager;
import com.dalberio.sudukuaixun.util.ApplicationInfoUtil;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.util.UiUtil;
import com.dalberio.sudukuaixun.widget.dialog.AdDialog;
import com.ycbjie.ycupdatelib.PermissionUtils;
import com.ycbjie.ycupdatelib.UpdateFragment;
import com.ycbjie.ycupdatelib.UpdateUtils;

import java.io.File;

public class MainActivity extends DynamicActivity<MainPresenter> implements MainContract.View {
    @BindView(R.id.iv_head_line)
    ImageView ivHeadLine;
    @BindView(R.id.tv_head_line)
    TextView tvHeadLine;
    @BindView(R.id.ll_head_line)
    LinearLayout llHeadLine;
    @BindView(R.id.iv_merchant)
    ImageView ivMerchant;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.ll_merchant)
    LinearLayout llMerchant;
    @BindView(R.id.iv_circle)
    ImageView ivCircle;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.iv_micro_vision)
    ImageView ivMicroVision;
    @BindView(R.id.tv_micro_vision)
    TextView tvMicroVision;
    @BindView(R.id.ll_micro_vision)
    LinearLayout llMicroVision;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;

    /**
     * Fragment currently shown; null until the first setSelect, so the first switch hides nothing
     * and only adds.
     */
    private Fragment mLastFragment;
    /**
     * Keys are tab positions, the same indices onViewClicked passes to setSelect and the setTab
     * methods switch on.
     */
    private final SparseArray<Fragment> mFragmentSparseArray = new SparseArray<>();
    private static final int UNIT = 1;
    private static final int PERSONAL = 2;
    private static final int MERCHANT = 3;
    /**
     * Read by initFragment's switch to pick which fragment is stored at index 4.
     */
    private int mineSelected = PERSONAL;
    /**
     * Milliseconds of the last back press; starting at 0 makes the first press always fall outside
     * the one-second window.
     */
    private long mLastPressedTime = 0l;
    /**
     * Storage permissions checked before the update fragment is shown.
     */
    private final static String[] mPermission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Starts this screen from any context with a plain explicit intent.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * The version request is started before the fragments are built, and the member request after,
     * so both responses may arrive after setSelect(0) has shown the first tab; the ad dialog is
     * shown each time this runs.
     */
    @Override
    protected void initView() {
        mPresenter.latestVersion();

        initFragment();

        mPresenter.info(SaveLogin.getMemberId());
        new AdDialog(this, R.drawable.img_banner, R.drawable.icon_popclose).show();
    }

    private void initFragment() {
        // Clearing first means a repeated call replaces the entries rather than mixing old and new
        // instances.
        mFragmentSparseArray.clear();
        mFragmentSparseArray.put(0, HeadLineFragment.getFragment());
        mFragmentSparseArray.put(1, MerchantFragment.getFragment());
        mFragmentSparseArray.put(2, CircleFragment.getFragment());
        mFragmentSparseArray.put(3, MicroVisionFragment.getFragment());


        switch (mineSelected) {
            case UNIT:
                mFragmentSparseArray.put(4, MineUnitFragment.getFragment());
                break;
            case PERSONAL:
                mFragmentSparseArray.put(4, MineFragment.getFragment());
                break;
            case MERCHANT:
                mFragmentSparseArray.put(4, MineMerchantFragment.getFragment());
                break;
        }

        mFragmentSparseArray.put(4, MineFragment.getFragment());
        mFragmentSparseArray.put(4, MineFragment.getFragment());
        // Shows the first tab and highlights its icon and label as the initial state.
        setSelect(0);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * 切换fragment
     *
     * @param toFragment 目标fragment
     */
    private void switchFragment(Fragment lastFragment, Fragment toFragment) {
        // Selecting the tab already shown commits no transaction and leaves mLastFragment
        // unchanged.
        if (lastFragment == toFragment) {
            return;
        }
        // Recorded before the commit so the next switch hides this fragment.
        mLastFragment = toFragment;
        // commitAllowingStateLoss is used in both branches, so a switch after the activity's state
        // is saved does not throw, though that change may be lost on restore.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //先判断是否被add过
        if (!toFragment.isAdded()) {
            //隐藏当前的fragment，add下一个到Activity中
            if (lastFragment != null) {
                transaction.hide(lastFragment);
            }
            // A fragment is added to fl_container only on its first visit; later visits just show
            // or hide it, so its views and state persist between tab switches.
            transaction.add(R.id.fl_container, toFragment)
                    .commitAllowingStateLoss();
        } else {
            //隐藏当前的fragment，显示下一个
            if (lastFragment != null) {
                transaction.hide(lastFragment);
            }
            transaction.show(toFragment)
                    .commitAllowingStateLoss();
        }
    }


    /**
     * The loop acts only where j equals i, so labels and icons are updated only when i is below
     * the array size; e.g. setSelect(2) shows CircleFragment, sets ivCircle to its selected icon
     * and tvCircle to c_005D83.
     */
    private void setSelect(int i) {
        switchFragment(mLastFragment, mFragmentSparseArray.get(i));
        for (int j = 0; j < mFragmentSparseArray.size(); j++) {
            if (j == i) {
                setTabImageSelected(j);
                setTabTextSelected(j);
            }
        }
    }

    /**
     * Every icon is reset to its unselected drawable first, so only the chosen position ends up
     * selected; a position outside 0 to 4 leaves all unselected.
     */
    private void setTabImageSelected(int position) {
        ivHeadLine.setImageResource(R.drawable.icon_toutiao_n);
        ivMerchant.setImageResource(R.drawable.icon_shangjia_n);
        ivCircle.setImageResource(R.drawable.icon_quanzi_n);
        ivMicroVision.setImageResource(R.drawable.icon_weishi_n);
        ivMine.setImageResource(R.drawable.icon_wode_n);
        switch (position) {
            case 0:
                ivHeadLine.setImageResource(R.drawable.icon_toutiao_s);
                break;
            case 1:
                ivMerchant.setImageResource(R.drawable.icon_shangjia_s);
                break;
            case 2:
                ivCircle.setImageResource(R.drawable.icon_quanzi_s);
                break;
            case 3:
                ivMicroVision.setImageResource(R.drawable.icon_weishi_s);
                break;
            case 4:
                ivMine.setImageResource(R.drawable.icon_wode_s);
                break;
        }
    }

    /**
     * Same reset-then-highlight order as the icons: all labels get c_9FA0A0, then the chosen one
     * gets c_005D83.
     */
    private void setTabTextSelected(int position) {
        tvHeadLine.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
        tvMerchant.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
        tvCircle.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
        tvMicroVision.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
        tvMine.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
        switch (position) {
            case 0:
                tvHeadLine.setTextColor(UiUtil.getColorRes(R.color.c_005D83));
                break;
            case 1:
                tvMerchant.setTextColor(UiUtil.getColorRes(R.color.c_005D83));
                break;
            case 2:
                tvCircle.setTextColor(UiUtil.getColorRes(R.color.c_005D83));
                break;
            case 3:
                tvMicroVision.setTextColor(UiUtil.getColorRes(R.color.c_005D83));
                break;
            case 4:
                tvMine.setTextColor(UiUtil.getColorRes(R.color.c_005D83));
                break;
        }
    }

    @OnClick({R.id.ll_head_line, R.id.ll_merchant, R.id.ll_circle, R.id.ll_micro_vision, R.id.ll_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_head_line:
                setSelect(0);
                break;
            case R.id.ll_merchant:
                setSelect(1);
                break;
            case R.id.ll_circle:
                setSelect(2);
                break;
            case R.id.ll_micro_vision:
                setSelect(3);
                break;
            case R.id.ll_mine:
                setSelect(4);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // E.g. a press at 5000 ms shows the toast and stores 5000; a press at 5600 finishes
            // every activity, while one at 6200 is 1200 ms later and only repeats the toast.
            if (System.currentTimeMillis() - mLastPressedTime < 1000) {
                ActivityManager.get().finishActivities();
            } else {
                ToastUtil.showToast("再按一次退出");
                mLastPressedTime = System.currentTimeMillis();
            }
            // Returning true consumes every back press, so the default back handling never
            // finishes this activity by itself.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void infoSuccess(MemberEntity memberEntity) {
        ToastUtil.showToast("获取个人信息成功");
        // The fetched member is persisted through SaveMember after the toast.
        SaveMember.save(memberEntity);
    }

    @Override
    public void latestVersionSuccess(VersionEntity versionEntity) {
        LogUtil.e("latestVersionSuccess",JsonUtil.toJson(versionEntity));
        Integer versionCode = ApplicationInfoUtil.getVersionCode();
        LogUtil.e("versionCode",versionCode);
        // An update is offered only when the installed code is strictly lower: 3 against 4 shows
        // the update, 4 against 4 does nothing.
        if (versionCode < versionEntity.getAppVesion()) {

            PermissionUtils.init(this);
            // The request does not block; the update fragment below is shown right away, whatever
            // the user answers.
            if (!PermissionUtils.isGranted(mPermission)) {
                PermissionUtils.permission(mPermission).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                    }

                    @Override
                    public void onDenied() {
                        // On denial the app settings page is opened and a toast asks the user to
                        // allow the permission.
                        PermissionUtils.openAppSettings();
                        Toast.makeText(MainActivity.this, "请允许权限", Toast.LENGTH_SHORT).show();
                    }
                }).request();
            }


            // A static field of the update library, so this path applies to every later download
            // it makes.
            UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "down   Apk";
            // Passes the force flag, download link, version name, the release notes followed by
            // blank lines and the version name again, and the package name.
            UpdateFragment.showFragment(this, versionEntity.getIsForce(), versionEntity.getDownloadLink(), versionEntity.getAppVersionName(), versionEntity.getAppVersionInfo() + "\n\n\n"  + versionEntity.getAppVersionName(), "com.dalberio.sudukuaixun");


        }

    }

    @Override
    public void uploadSuccess(FileEntity fileEntity) {

    }

}
