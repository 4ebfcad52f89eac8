/*
 * Wires LoginPasswordActivity to its layout: six views are each looked up by id, cast into the
 * matching activity field, and given a click listener that forwards to onViewClicked. The same
 * views are also kept here so that unbind can detach their listeners and clear every field.
 * Binding and unbinding are marked for the UI thread, and unbind may run only once.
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

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  /**
   * These six references exist only so unbind can remove the click listeners; the activity fields
   * are cleared separately.
   */
  private View etPhoneView;
  private View etPasswordView;
  private View bgvLoginView;
  private View tvLoginProtocolView;
  private View tvForgetPasswordView;
  private View tvVerificationCodeLoginView;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not an EditText, so renaming or retyping a view in the layout fails here at bind time
    // instead of later.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onViewClicked'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so
    // rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgv_login, "field 'bgvLogin' and method 'onViewClicked'");
    // The login button must be a BgTextView in the layout; any other view type for this id makes
    // the cast throw.
    target.bgvLogin = Utils.castView(view, R.id.bgv_login, "field 'bgvLogin'", BgTextView.class);
    bgvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_protocol, "field 'tvLoginProtocol' and method 'onViewClicked'");
    target.tvLoginProtocol = Utils.castView(view, R.id.tv_login_protocol, "field 'tvLoginProtocol'", TextView.class);
    tvLoginProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verification_code_login, "field 'tvVerificationCodeLogin' and method 'onViewClicked'");
    target.tvVerificationCodeLogin = Utils.castView(view, R.id.tv_verification_code_login, "field 'tvVerificationCodeLogin'", TextView.class);
    tvVerificationCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordActivity target = this.target;
    // target is cleared first so that a second call to unbind throws instead of running cleanup
    // over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.bgvLogin = null;
    target.tvLoginProtocol = null;
    target.tvForgetPassword = null;
    target.tvVerificationCodeLogin = null;

    // Each listener is detached before its reference is dropped, so the views stop holding an
    // anonymous listener that captures the activity.
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    etPasswordView.setOnClickListener(null);
    etPasswordView = null;
    bgvLoginView.setOnClickListener(null);
    bgvLoginView = null;
    tvLoginProtocolView.setOnClickListener(null);
    tvLoginProtocolView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvVerificationCodeLoginView.setOnClickListener(null);
    tvVerificationCodeLoginView = null;
  }
}
