/*
 * Butter Knife binding for LoginActivity: it finds six views by id, assigns them to the activity's
 * fields, and routes clicks on the get-code button, verify button, password-login label and
 * protocol label to onViewClicked. The four clickable views are also kept in fields of their own,
 * so unbind can detach their listeners after clearing the activity's fields.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can remove the listeners set in the constructor.
   */
  private View bgLoginGetCodeView;
  private View bgvVerifyLoginView;
  private View tvPasswordLoginView;
  private View tvLoginProtocolView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, which covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view is not a
    // BgTextView; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.bg_login_get_code, "field 'bgLoginGetCode' and method 'onViewClicked'");
    target.bgLoginGetCode = Utils.castView(view, R.id.bg_login_get_code, "field 'bgLoginGetCode'", BgTextView.class);
    bgLoginGetCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // previous one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerify_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bgv_verify_login, "field 'bgvVerifyLogin' and method 'onViewClicked'");
    target.bgvVerifyLogin = Utils.castView(view, R.id.bgv_verify_login, "field 'bgvVerifyLogin'", BgTextView.class);
    bgvVerifyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onViewClicked'");
    target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    tvPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The protocol label has no field in the activity, so it is only looked up and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_login_protocol, "method 'onViewClicked'");
    tvLoginProtocolView = view;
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
    LoginActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgLoginGetCode = null;
    target.etPhone = null;
    target.etVerify_code = null;
    target.bgvVerifyLogin = null;
    target.tvLoginTitle = null;
    target.tvPasswordLogin = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back at the activity.
    bgLoginGetCodeView.setOnClickListener(null);
    bgLoginGetCodeView = null;
    bgvVerifyLoginView.setOnClickListener(null);
    bgvVerifyLoginView = null;
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
    tvLoginProtocolView.setOnClickListener(null);
    tvLoginProtocolView = null;
  }
}
