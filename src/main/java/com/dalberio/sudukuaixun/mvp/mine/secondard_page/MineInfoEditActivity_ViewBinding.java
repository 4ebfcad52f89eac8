/*
 * Wires MineInfoEditActivity to its layout in the ButterKnife style. The constructor finds eight
 * views and stores them in the activity's fields. Six of them get click listeners that forward to
 * onViewClicked, and those six are kept here. unbind clears the activity's fields and removes
 * those listeners. Any required view that is missing, or has the wrong type, makes construction
 * throw.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;

public class MineInfoEditActivity_ViewBinding implements Unbinder {
  private MineInfoEditActivity target;

  /**
   * Each view with a click listener is kept so unbind can detach that listener.
   */
  private View ivMineInfoEditFinishView;

  private View tvMineInfoEditAvatarView;

  private View etMineInfoEditNameView;

  private View tvMineInfoEditAddressView;

  private View etMineInfoEditDetailedAddressView;

  private View etMineInfoEditPersonalProfileView;

  @UiThread
  public MineInfoEditActivity_ViewBinding(MineInfoEditActivity target) {
    // With no explicit root, the search starts from the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoEditActivity_ViewBinding(final MineInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent. castView throws
    // if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_mine_info_edit_finish, "field 'ivMineInfoEditFinish' and method 'onViewClicked'");
    target.ivMineInfoEditFinish = Utils.castView(view, R.id.iv_mine_info_edit_finish, "field 'ivMineInfoEditFinish'", ImageView.class);
    ivMineInfoEditFinishView = view;
    // ButterKnife's debouncing listener drops further clicks, on any debounced view, until its
    // posted re-enable runs on the main thread. A double tap on finish therefore submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_info_edit_avatar, "field 'tvMineInfoEditAvatar' and method 'onViewClicked'");
    target.tvMineInfoEditAvatar = Utils.castView(view, R.id.tv_mine_info_edit_avatar, "field 'tvMineInfoEditAvatar'", TextView.class);
    tvMineInfoEditAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mine_info_edit_name, "field 'etMineInfoEditName' and method 'onViewClicked'");
    target.etMineInfoEditName = Utils.castView(view, R.id.et_mine_info_edit_name, "field 'etMineInfoEditName'", EditText.class);
    etMineInfoEditNameView = view;
    // The three EditText views also get listeners, but onViewClicked has no case for them, so
    // their clicks fall through to default and do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone view is only assigned; it has no click handler.
    target.tvMineInfoEditPhone = Utils.findRequiredViewAsType(source, R.id.tv_mine_info_edit_phone, "field 'tvMineInfoEditPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_info_edit_address, "field 'tvMineInfoEditAddress' and method 'onViewClicked'");
    target.tvMineInfoEditAddress = Utils.castView(view, R.id.tv_mine_info_edit_address, "field 'tvMineInfoEditAddress'", TextView.class);
    tvMineInfoEditAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mine_info_edit_detailed_address, "field 'etMineInfoEditDetailedAddress' and method 'onViewClicked'");
    target.etMineInfoEditDetailedAddress = Utils.castView(view, R.id.et_mine_info_edit_detailed_address, "field 'etMineInfoEditDetailedAddress'", EditText.class);
    etMineInfoEditDetailedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mine_info_edit_personal_profile, "field 'etMineInfoEditPersonalProfile' and method 'onViewClicked'");
    target.etMineInfoEditPersonalProfile = Utils.castView(view, R.id.et_mine_info_edit_personal_profile, "field 'etMineInfoEditPersonalProfile'", EditText.class);
    etMineInfoEditPersonalProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar preview is assigned without a listener; tapping it does nothing.
    target.ivAvatarPreview = Utils.findRequiredViewAsType(source, R.id.iv_avatar_preview, "field 'ivAvatarPreview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoEditActivity target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field on the activity is set to null, so later use after unbind raises
    // NullPointerException instead of touching a detached view.
    target.ivMineInfoEditFinish = null;
    target.tvMineInfoEditAvatar = null;
    target.etMineInfoEditName = null;
    target.tvMineInfoEditPhone = null;
    target.tvMineInfoEditAddress = null;
    target.etMineInfoEditDetailedAddress = null;
    target.etMineInfoEditPersonalProfile = null;
    target.ivAvatarPreview = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // cleared.
    ivMineInfoEditFinishView.setOnClickListener(null);
    ivMineInfoEditFinishView = null;
    tvMineInfoEditAvatarView.setOnClickListener(null);
    tvMineInfoEditAvatarView = null;
    etMineInfoEditNameView.setOnClickListener(null);
    etMineInfoEditNameView = null;
    tvMineInfoEditAddressView.setOnClickListener(null);
    tvMineInfoEditAddressView = null;
    etMineInfoEditDetailedAddressView.setOnClickListener(null);
    etMineInfoEditDetailedAddressView = null;
    etMineInfoEditPersonalProfileView.setOnClickListener(null);
    etMineInfoEditPersonalProfileView = null;
  }
}
