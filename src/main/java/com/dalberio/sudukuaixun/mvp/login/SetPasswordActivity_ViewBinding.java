/*
 * Connects SetPasswordActivity to its layout: four views get a field plus a click listener that
 * forwards to onViewClicked, and the title text view gets a field only. unbind may run once; it
 * clears all five fields and detaches the four listeners. Both steps are marked for the UI thread.
 */
package com.dalberio.sudukuaixun.mvp.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.widget.BgTextView;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  private View etSetPasswordView;
  private View etReconfirmPasswordView;
  private View bgvFinishView;
  /**
   * Only views with listeners are kept here; the title view needs no entry because there is no
   * listener to remove.
   */
  private View tvVerificationView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Searches from the decor view, so all of the window's content is in scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or holds another view type; the two password
    // fields also get listeners, though onViewClicked has no case for them.
    view = Utils.findRequiredView(source, R.id.et_set_password, "field 'etSetPassword' and method 'onViewClicked'");
    target.etSetPassword = Utils.castView(view, R.id.et_set_password, "field 'etSetPassword'", EditText.class);
    etSetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_reconfirm_password, "field 'etReconfirmPassword' and method 'onViewClicked'");
    target.etReconfirmPassword = Utils.castView(view, R.id.et_reconfirm_password, "field 'etReconfirmPassword'", EditText.class);
    etReconfirmPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgv_finish, "field 'bgvFinish' and method 'onViewClicked'");
    target.bgvFinish = Utils.castView(view, R.id.bgv_finish, "field 'bgvFinish'", BgTextView.class);
    bgvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is tvVerification while the id is tv_verification_code_login; both must keep
    // matching the activity's @BindView.
    view = Utils.findRequiredView(source, R.id.tv_verification_code_login, "field 'tvVerification' and method 'onViewClicked'");
    target.tvVerification = Utils.castView(view, R.id.tv_verification_code_login, "field 'tvVerification'", TextView.class);
    tvVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and fails the same way on a
    // missing id or wrong type.
    target.tvSetPasswordTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_password_title, "field 'tvSetPasswordTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second unbind throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSetPassword = null;
    target.etReconfirmPassword = null;
    target.bgvFinish = null;
    target.tvVerification = null;
    target.tvSetPasswordTitle = null;

    // Detaching the listeners frees the anonymous classes that capture the activity.
    etSetPasswordView.setOnClickListener(null);
    etSetPasswordView = null;
    etReconfirmPasswordView.setOnClickListener(null);
    etReconfirmPasswordView = null;
    bgvFinishView.setOnClickListener(null);
    bgvFinishView = null;
    tvVerificationView.setOnClickListener(null);
    tvVerificationView = null;
  }
}
