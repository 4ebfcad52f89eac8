/*
 * Shows the member profile page: avatar, nickname, introduction, three counters and a set of
 * entries that open other screens. At setup, initLoginChange fills the header from locally saved
 * member data when the stored login flag is set. initData asks the presenter for fresh profile
 * data, which infoSuccess writes over the header and counters and keeps for the edit screen. An
 * update-person-info event repeats both steps, so the page follows logins and profile edits made
 * elsewhere.
 */
package com.dalberio.sudukuaixun.mvp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.DynamicFragment;
import com.dalberio.sudukuaixun.constant.EventConstant;
import com.dalberio.sudukuaixun.entity.EventEntity;
import com.dalberio.sudukuaixun.entity.MineEntity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.entity.save.SaveMember;
import com.dalberio.sudukuaixun.mvp.circle.message.CircleMessageListActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginPasswordActivity;
import com.dalberio.sudukuaixun.mvp.merchant.MerchantHouseActivity;
import com.dalberio.sudukuaixun.mvp.merchant.MerchantJobActivity;
import com.dalberio.sudukuaixun.mvp.mine.secondard_page.MineCouponManageActivity;
import com.dalberio.sudukuaixun.mvp.mine.secondard_page.MineInfoEditActivity;
import com.dalberio.sudukuaixun.mvp.mine.secondard_page.MineSystemSettingsActivity;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.orhanobut.hawk.Hawk;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * categories:我的Fragment
 */
public class MineFragment extends DynamicFragment<MinePresenter> implements MineContract.View, View.OnClickListener {

    @BindView(R.id.iv_mine_message)
    ImageView ivMineMessage;
    @BindView(R.id.iv_mine_top_background)
    ImageView ivMineTopBackground;
    @BindView(R.id.civ_mine_avatar)
    CircleImageView civMineAvatar;
    @BindView(R.id.tv_mine_nickName)
    TextView tvMineNickName;
    @BindView(R.id.tv_mine_introduction)
    TextView tvMineIntroduction;
    @BindView(R.id.tv_mine_friends_news_count)
    TextView tvMineFriendsNewsCount;
    @BindView(R.id.tv_mine_subscription_count)
    TextView tvMineSubscriptionCount;
    @BindView(R.id.tv_mine_fans_count)
    TextView tvMineFansCount;
    @BindView(R.id.bgv_click_login)
    BgTextView bgvClickLogin;
    @BindView(R.id.tv_mine_personal_info_management)
    TextView tvMinePersonalInfoManagement;
    @BindView(R.id.tv_mine_coupon_management)
    TextView tvMineCouponManagement;
    @BindView(R.id.tv_mine_property_info_management)
    TextView tvMinePropertyInfoManagement;
    @BindView(R.id.tv_mine_recruitment_info_management)
    TextView tvMineRecruitmentInfoManagement;
    @BindView(R.id.tv_mine_system_settings)
    TextView tvMineSystemSettings;
    @BindView(R.id.ll_mine_info)
    LinearLayout llMineInfo;

    /**
     * Null until the first infoSuccess, so opening the edit screen before that passes null.
     */
    private MineEntity mMineEntity;

    /**
     * Creates the fragment with no arguments, since everything it shows comes from saved data and
     * the presenter.
     */
    public static MineFragment getFragment() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        initLoginChange();
    }

    @Override
    protected void initData() {
        // Requested with the saved member id whether or not the login flag is set.
        mPresenter.info(SaveLogin.getMemberId());
    }

    @Override
    protected void initListener() {
    }

    private void initLoginChange() {
        // Hawk returns the default false when the key has never been stored. When the flag is
        // false nothing is changed, so visibility stays as the layout or an earlier call left it.
        if (Hawk.get("IS_LOGIN", false)) {
            bgvClickLogin.setVisibility(View.GONE);
            llMineInfo.setVisibility(View.VISIBLE);
            tvMineNickName.setText(SaveMember.getNickName());
            tvMineIntroduction.setText(SaveMember.getIntroduction());
            GlideUtil.get().loadPicture(SaveMember.getHeadPortraitImg(), civMineAvatar, R.drawable.temp_mid_avatar);
            tvMineIntroduction.setText(SaveMember.getIntroduction());
        }
    }

    /**
     * Returning true makes the fragment take part in the event bus, whose events reach
     * onEventReceive.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * One handler serves every listed view and picks the screen by view id. The friends news row
     * and the message icon open the same screen, and so do the personal info entry and the avatar.
     */
    @OnClick({R.id.bgv_click_login, R.id.ll_mine_friends_news, R.id.ll_mine_subscription, R.id.ll_mine_fans,
            R.id.tv_mine_personal_info_management, R.id.tv_mine_coupon_management, R.id.tv_mine_property_info_management,
            R.id.tv_mine_recruitment_info_management, R.id.tv_mine_system_settings, R.id.iv_mine_message,
            R.id.civ_mine_avatar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bgv_click_login:
                LoginPasswordActivity.open(mContext);
                break;
            case R.id.ll_mine_friends_news:
                CircleMessageListActivity.open(mContext);
                break;
            case R.id.ll_mine_subscription:
                MineSubscriptionActivity.open(mContext);
                break;
            case R.id.ll_mine_fans:
                MineFansActivity.open(mContext);
                break;
            case R.id.tv_mine_personal_info_management:
                MineInfoEditActivity.open(mContext, mMineEntity);
                break;
            case R.id.tv_mine_coupon_management:
                MineCouponManageActivity.open(mContext);
                break;
            case R.id.tv_mine_property_info_management:
                MerchantHouseActivity.open(mContext);
                break;
            case R.id.tv_mine_recruitment_info_management:
                MerchantJobActivity.open(mContext);
                break;
            case R.id.tv_mine_system_settings:
                MineSystemSettingsActivity.open(mContext);
                break;
            case R.id.iv_mine_message:
                CircleMessageListActivity.open(mContext);
                break;
            case R.id.civ_mine_avatar:
                MineInfoEditActivity.open(mContext, mMineEntity);
                break;
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    public void infoSuccess(MineEntity mineEntity) {
        mMineEntity = mineEntity;
        GlideUtil.get().loadPicture(mineEntity.getHeadPortraitImg(), civMineAvatar);
        tvMineNickName.setText(mineEntity.getNickName());
        tvMineIntroduction.setText(mineEntity.getIntroduction());
        tvMineFriendsNewsCount.setText(String.valueOf(mineEntity.getCount().getGraphicCount()));
        tvMineSubscriptionCount.setText(String.valueOf(mineEntity.getCount().getSubscribeCount()));
        tvMineFansCount.setText(String.valueOf(mineEntity.getCount().getFansCount()));
    }

    @Override
    public void onEventReceive(EventEntity eventEntity) {
        // Only code 200 triggers a reload, and other codes are ignored. The login button and info
        // block visibility are recalculated first, as a login may have come since initView.
        if (eventEntity.getCode() == EventConstant.UPDATE_PERSON_INFO) {
            initLoginChange();
            mPresenter.info(SaveLogin.getMemberId());
        }
    }

    /**
     * Overridden with an empty body and no call to the base version, so this fragment does nothing
     * in this step.
     */
    @Override
    protected void setStatusBar() {

    }

}
