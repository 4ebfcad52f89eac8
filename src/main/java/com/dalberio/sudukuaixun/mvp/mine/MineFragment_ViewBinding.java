package com.dalberio.sudukuaixun.mvp.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.widget.BgTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's views and click handlers; every listener forwards to the same
 * target.onClick, so that method must tell the clicked views apart by id.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener later.
   */
  private View view7f0a01c1;

  private View view03cd;

  private View view05eb;

  private View view0874;

  private View view083b;

  private View view0880;

  private View view0836;

  private View view0875;

  private View view04b6;

  private View view04b8;

  private View view04b7;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivMineTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_mine_top_background, "field 'ivMineTopBackground'", ImageView.class);
    View view;
    // The quoted description only feeds the error message when the id is absent or mistyped.
    view = Utils.findRequiredView(source, R.id.bgv_click_login, "field 'bgvClickLogin' and method 'onClick'");
    target.bgvClickLogin = Utils.castView(view, R.id.bgv_click_login, "field 'bgvClickLogin'", BgTextView.class);
    view7f0a01c1 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the constructor's target argument, not the field, so nulling the field in
        // unbind alone would not stop calls; the listeners are removed there too.
        target.onClick(p0);
      }
    });
    target.tvMineNickName = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickName, "field 'tvMineNickName'", TextView.class);
    target.tvMineIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_mine_introduction, "field 'tvMineIntroduction'", TextView.class);
    target.llMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_mine_info, "field 'llMineInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.civ_mine_avatar, "field 'civMineAvatar' and method 'onClick'");
    target.civMineAvatar = Utils.castView(view, R.id.civ_mine_avatar, "field 'civMineAvatar'", CircleImageView.class);
    view03cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_message, "field 'ivMineMessage' and method 'onClick'");
    target.ivMineMessage = Utils.castView(view, R.id.iv_mine_message, "field 'ivMineMessage'", ImageView.class);
    view05eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMineFriendsNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_friends_news_count, "field 'tvMineFriendsNewsCount'", TextView.class);
    target.tvMineSubscriptionCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_subscription_count, "field 'tvMineSubscriptionCount'", TextView.class);
    target.tvMineFansCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans_count, "field 'tvMineFansCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_coupon_management, "field 'tvMineCouponManagement' and method 'onClick'");
    target.tvMineCouponManagement = Utils.castView(view, R.id.tv_mine_coupon_management, "field 'tvMineCouponManagement'", TextView.class);
    view0874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_property_info_management, "field 'tvMinePropertyInfoManagement' and method 'onClick'");
    target.tvMinePropertyInfoManagement = Utils.castView(view, R.id.tv_mine_property_info_management, "field 'tvMinePropertyInfoManagement'", TextView.class);
    view083b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_recruitment_info_management, "field 'tvMineRecruitmentInfoManagement' and method 'onClick'");
    target.tvMineRecruitmentInfoManagement = Utils.castView(view, R.id.tv_mine_recruitment_info_management, "field 'tvMineRecruitmentInfoManagement'", TextView.class);
    view0880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_personal_info_management, "field 'tvMinePersonalInfoManagement' and method 'onClick'");
    target.tvMinePersonalInfoManagement = Utils.castView(view, R.id.tv_mine_personal_info_management, "field 'tvMinePersonalInfoManagement'", TextView.class);
    view0836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_system_settings, "field 'tvMineSystemSettings' and method 'onClick'");
    target.tvMineSystemSettings = Utils.castView(view, R.id.tv_mine_system_settings, "field 'tvMineSystemSettings'", TextView.class);
    view0875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three containers get no field on the fragment, only a click listener, so unbind clears
    // just their listeners.
    view = Utils.findRequiredView(source, R.id.ll_mine_friends_news, "method 'onClick'");
    view04b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_subscription, "method 'onClick'");
    view04b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_fans, "method 'onClick'");
    view04b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException; subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated call is caught by the check above.
    this.target = null;

    // Dropping the fragment's view references lets a destroyed view hierarchy be collected while
    // the fragment lives on.
    target.ivMineTopBackground = null;
    target.bgvClickLogin = null;
    target.tvMineNickName = null;
    target.tvMineIntroduction = null;
    target.llMineInfo = null;
    target.civMineAvatar = null;
    target.ivMineMessage = null;
    target.tvMineFriendsNewsCount = null;
    target.tvMineSubscriptionCount = null;
    target.tvMineFansCount = null;
    target.tvMineCouponManagement = null;
    target.tvMinePropertyInfoManagement = null;
    target.tvMineRecruitmentInfoManagement = null;
    target.tvMinePersonalInfoManagement = null;
    target.tvMineSystemSettings = null;

    // Each anonymous listener holds the fragment, so it is detached before the saved view
    // reference is dropped.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view03cd.setOnClickListener(null);
    view03cd = null;
    view05eb.setOnClickListener(null);
    view05eb = null;
    view0874.setOnClickListener(null);
    view0874 = null;
    view083b.setOnClickListener(null);
    view083b = null;
    view0880.setOnClickListener(null);
    view0880 = null;
    view0836.setOnClickListener(null);
    view0836 = null;
    view0875.setOnClickListener(null);
    view0875 = null;
    view04b6.setOnClickListener(null);
    view04b6 = null;
    view04b8.setOnClickListener(null);
    view04b8 = null;
    view04b7.setOnClickListener(null);
    view04b7 = null;
  }
}
