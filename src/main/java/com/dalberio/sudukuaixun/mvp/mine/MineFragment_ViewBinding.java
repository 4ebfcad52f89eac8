/*
 * Binds MineFragment's views and clicks with ButterKnife. The constructor looks up each required
 * view in the inflated `source` root, stores typed views on the fragment's fields, and sends
 * clicks from eleven views to the one `target.onClick`. That handler must tell the views apart by
 * the View it receives. `unbind` undoes all of this, and only once: it nulls `target` first, then
 * clears the fragment fields, then detaches every listener this class kept a reference to.
 */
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. `unbind` sets it to null, and that null is what makes a second
   * `unbind` call fail.
   */
  private MineFragment target;

  /**
   * Each clickable view is also kept in a field here, because `unbind` needs the same View objects
   * to remove their listeners.
   */
  private View bgvClickLoginView;

  private View civMineAvatarView;

  private View ivMineMessageView;

  private View tvMineCouponManagementView;

  private View tvMinePropertyInfoManagementView;

  private View tvMineRecruitmentInfoManagementView;

  private View tvMinePersonalInfoManagementView;

  private View tvMineSystemSettingsView;

  /**
   * These three layouts are kept only here, since the fragment has no field for them; they exist
   * in this binding just to carry a click listener.
   */
  private View llMineFriendsNewsView;

  private View llMineSubscriptionView;

  private View llMineFansView;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.ivMineTopBackground = Utils.findRequiredViewAsType(source, R.id.iv_mine_top_background, "field 'ivMineTopBackground'", ImageView.class);
    View view;
    // The view is first found untyped and then cast, so that one View object can both be stored on
    // the fragment and be kept locally for `unbind`. The description names both the field and
    // `onClick`, so a failure message reports both uses.
    view = Utils.findRequiredView(source, R.id.bgv_click_login, "field 'bgvClickLogin' and method 'onClick'");
    target.bgvClickLogin = Utils.castView(view, R.id.bgv_click_login, "field 'bgvClickLogin'", BgTextView.class);
    bgvClickLoginView = view;
    // `DebouncingOnClickListener` drops repeat clicks that come before it re-enables, and
    // otherwise calls `doClick`. The anonymous class keeps the constructor's `target` parameter,
    // not the field, so it still points at the fragment after `unbind` nulls the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with itself as `p0`, so adding a clickable
        // view means adding a branch for its id in the fragment.
        target.onClick(p0);
      }
    });
    target.tvMineNickName = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickName, "field 'tvMineNickName'", TextView.class);
    target.tvMineIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_mine_introduction, "field 'tvMineIntroduction'", TextView.class);
    // `llMineInfo` is bound as a field only and gets no listener, so a tap on it reaches `onClick`
    // only if another bound view handles it.
    target.llMineInfo = Utils.findRequiredViewAsType(source, R.id.ll_mine_info, "field 'llMineInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.civ_mine_avatar, "field 'civMineAvatar' and method 'onClick'");
    target.civMineAvatar = Utils.castView(view, R.id.civ_mine_avatar, "field 'civMineAvatar'", CircleImageView.class);
    civMineAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mine_message, "field 'ivMineMessage' and method 'onClick'");
    target.ivMineMessage = Utils.castView(view, R.id.iv_mine_message, "field 'ivMineMessage'", ImageView.class);
    ivMineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three count TextViews are display-only fields. Their clicks come through the enclosing
    // `ll_mine_*` layouts bound further down.
    target.tvMineFriendsNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_friends_news_count, "field 'tvMineFriendsNewsCount'", TextView.class);
    target.tvMineSubscriptionCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_subscription_count, "field 'tvMineSubscriptionCount'", TextView.class);
    target.tvMineFansCount = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans_count, "field 'tvMineFansCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_coupon_management, "field 'tvMineCouponManagement' and method 'onClick'");
    target.tvMineCouponManagement = Utils.castView(view, R.id.tv_mine_coupon_management, "field 'tvMineCouponManagement'", TextView.class);
    tvMineCouponManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_property_info_management, "field 'tvMinePropertyInfoManagement' and method 'onClick'");
    target.tvMinePropertyInfoManagement = Utils.castView(view, R.id.tv_mine_property_info_management, "field 'tvMinePropertyInfoManagement'", TextView.class);
    tvMinePropertyInfoManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_recruitment_info_management, "field 'tvMineRecruitmentInfoManagement' and method 'onClick'");
    target.tvMineRecruitmentInfoManagement = Utils.castView(view, R.id.tv_mine_recruitment_info_management, "field 'tvMineRecruitmentInfoManagement'", TextView.class);
    tvMineRecruitmentInfoManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_personal_info_management, "field 'tvMinePersonalInfoManagement' and method 'onClick'");
    target.tvMinePersonalInfoManagement = Utils.castView(view, R.id.tv_mine_personal_info_management, "field 'tvMinePersonalInfoManagement'", TextView.class);
    tvMinePersonalInfoManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_system_settings, "field 'tvMineSystemSettings' and method 'onClick'");
    target.tvMineSystemSettings = Utils.castView(view, R.id.tv_mine_system_settings, "field 'tvMineSystemSettings'", TextView.class);
    tvMineSystemSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here only the method appears in the description, because nothing is assigned to the fragment
    // for this id.
    view = Utils.findRequiredView(source, R.id.ll_mine_friends_news, "method 'onClick'");
    llMineFriendsNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_subscription, "method 'onClick'");
    llMineSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_fans, "method 'onClick'");
    llMineFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `this.target` is cleared before any other work, so if the clearing below fails partway, a
    // retry throws instead of running twice.
    this.target = null;

    // These are the fifteen fields the constructor assigned on the fragment. Nulling them keeps
    // the fragment from holding views after unbinding.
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

    // Each listener holds the fragment, so removing the listeners means the views no longer keep
    // the fragment reachable and no longer send it clicks. This relies on the constructor having
    // set all eleven fields; if `unbind` ran without them, this line would throw
    // `NullPointerException`.
    bgvClickLoginView.setOnClickListener(null);
    bgvClickLoginView = null;
    civMineAvatarView.setOnClickListener(null);
    civMineAvatarView = null;
    ivMineMessageView.setOnClickListener(null);
    ivMineMessageView = null;
    tvMineCouponManagementView.setOnClickListener(null);
    tvMineCouponManagementView = null;
    tvMinePropertyInfoManagementView.setOnClickListener(null);
    tvMinePropertyInfoManagementView = null;
    tvMineRecruitmentInfoManagementView.setOnClickListener(null);
    tvMineRecruitmentInfoManagementView = null;
    tvMinePersonalInfoManagementView.setOnClickListener(null);
    tvMinePersonalInfoManagementView = null;
    tvMineSystemSettingsView.setOnClickListener(null);
    tvMineSystemSettingsView = null;
    llMineFriendsNewsView.setOnClickListener(null);
    llMineFriendsNewsView = null;
    llMineSubscriptionView.setOnClickListener(null);
    llMineSubscriptionView = null;
    llMineFansView.setOnClickListener(null);
    llMineFansView = null;
  }
}
