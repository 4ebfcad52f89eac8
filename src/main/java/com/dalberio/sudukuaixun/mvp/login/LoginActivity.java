/*
 * Handles SMS code login and, when isForgetPassword is set, the phone verification step of
 * password recovery on the same layout. The mode comes from sticky FORGET_PASSWORD and
 * FORGET_PASSWORD_FALSE events, and each button checks the flag to pick the login or the recovery
 * request on the presenter. Results return through the success callbacks: a sent code starts the
 * countdown, a code login stores the token and member id and then either opens SetPasswordActivity
 * or fetches member info, and a verified recovery code hands off to SetPasswordActivity through
 * sticky events.
 */
package com.dalberio.sudukuaixun.mvp.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalberio.sudukuaixun.MainActivity;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.constant.EventConstant;
import com.dalberio.sudukuaixun.entity.EventEntity;
import com.dalberio.sudukuaixun.entity.FileEntity;
import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.entity.save.SaveMember;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.util.TimeCountUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.util.UiUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends DynamicActivity<LoginPresenter>
        implements LoginContract.View {

    @BindView(R.id.bg_login_get_code)
    BgTextView bgLoginGetCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerify_code;
    @BindView(R.id.bgv_verify_login)
    BgTextView bgvVerifyLogin;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;

    /**
     * Drives the resend countdown on the get-code button; started after each sent code and stopped
     * after a successful login or check.
     */
    private TimeCountUtil timeCountUtil;

    /**
     * False means plain code login; only a sticky FORGET_PASSWORD event turns recovery mode on.
     */
    private boolean isForgetPassword = false;

    public static void open(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        initToolBarWithLeft(R.drawable.icon_close);

        // Created once here with 60000, 1000 and the get-code button, so every later start, cancel
        // and onFinish call acts on this one instance.
        timeCountUtil = new TimeCountUtil(60000, 1000, bgLoginGetCode);

        // The flag is read here only for the labels, so the recovery titles appear only if the
        // sticky event set it before initView ran; a later change leaves the normal labels in
        // place.
        if (isForgetPassword) {
            tvLoginTitle.setText("手机安全验证");
            bgvVerifyLogin.setText("下一步");
            tvPasswordLogin.setText("手机验证登录");
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onEventReceiveSticky(EventEntity eventEntity) {
        super.onEventReceiveSticky(eventEntity);

        // Any other code falls to default and keeps the current mode.
        switch (eventEntity.getCode()) {
            case EventConstant.FORGET_PASSWORD:
                Logger.d("FORGET_PASSWORD", "手机安全验证");
                isForgetPassword = true;
                break;
            case EventConstant.FORGET_PASSWORD_FALSE:
                Logger.d("FORGET_PASSWORD", "验证码登录");
                isForgetPassword = false;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A recovery screen that is left must not leave later login screens in recovery mode.
        if (isForgetPassword && isFinishing()) {
            // EventBus keeps one sticky event per class, so this drops whichever EventEntity was
            // posted sticky last, not only a FORGET_PASSWORD one.
            EventBus.getDefault().removeStickyEvent(EventEntity.class);
        }
        super.onDestroy();
    }

    @OnClick({R.id.bg_login_get_code, R.id.bgv_verify_login, R.id.tv_password_login, R.id.tv_login_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bg_login_get_code:
                // The flag picks the recovery or the login SMS request for the same phone field.
                if (isCanSend()) {
                    if (isForgetPassword) {
                        mPresenter.sendRetrieveSms(etPhone.getText().toString());
                    } else {
                        mPresenter.sendLoginSms(etPhone.getText().toString());
                    }
                }
                break;
            case R.id.bgv_verify_login:
                if (isCanLogin()) {
                    // Recovery mode only verifies the code and moves on; normal mode logs in with
                    // it.
                    if (isForgetPassword) {
                        mPresenter.checkRetrieveSMSCode(etPhone.getText().toString(),
                                etVerify_code.getText().toString());
                    } else {
                        mPresenter.codeLogin(etPhone.getText().toString(),
                                etVerify_code.getText().toString());
                    }
                }
                break;
            case R.id.tv_password_login:
                // From recovery mode this posts FORGET_PASSWORD_FALSE sticky and opens a fresh
                // LoginActivity, so the new screen starts in normal code login; this screen is not
                // finished and stays beneath it.
                if (isForgetPassword) {
                    EventBus.getDefault().postSticky(new EventEntity(EventConstant.FORGET_PASSWORD_FALSE));
                    LoginActivity.open(mContext);
                }
                else {
                    LoginPasswordActivity.open(mContext);
                }
                break;
            case R.id.tv_login_protocol:
                LoginProtocolActivity.open(mContext);
                break;
        }
    }

    /**
     * Only checks that the phone field is non-empty, showing a toast and blocking the request when
     * it is.
     */
    private boolean isCanSend() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showToast("电话不能为空");
            return false;
        }
        return true;
    }

    /**
     * Checks the phone before the code, so with both fields empty only the phone toast appears.
     */
    private boolean isCanLogin() {
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showToast("电话不能为空");
            return false;
        }

        if (TextUtils.isEmpty(etVerify_code.getText().toString())) {
            ToastUtil.showToast("验证码不能为空");
            return false;
        }
        return true;
    }
    ///////////////////////////// HttpResultCallback /////////////////////////////////////////
    @Override
    public void codeLoginSuccess(LoginEntity data) {
        // cancel stops the running countdown and the direct onFinish call runs its end handling at
        // once instead of after the full count.
        timeCountUtil.cancel();
        timeCountUtil.onFinish();

        ToastUtil.showToast("登录成功");

        // 存取token
        Http.sToken = data.getToken();
        Hawk.put("TOKEN", data.getToken());
        Hawk.put("IS_LOGIN", true);

        // 存取membersId和loginTime
        SaveLogin.save(data.getMemberId(), data.getLoginTime());

        // Posted sticky so screens that subscribe later still receive the login data.
        EventBus.getDefault().postSticky(new EventEntity(EventConstant.UPDATE_LOGIN, data));
        // First-time users get the set-password screen, which opens MainActivity when done or
        // skipped; MainActivity fetches and saves the member info itself.
        if (data.isIsFirst()) {
            Logger.d("data.isIsFirst()", data.isIsFirst());
            SetPasswordActivity.open(mContext);
            return;
        }
        // Reads back the member id that SaveLogin.save just stored, so that save has to come
        // first; infoSuccess completes this path.
        mPresenter.info(SaveLogin.getMemberId());
    }

    @Override
    public void uploadSuccess(FileEntity data) {

    }

    @Override
    public void sendLoginSmsSuccess(Object data) {
        ToastUtil.showToast("发送验证码成功");

        // Recolours the verify button as active once a code has gone out; the recovery callback
        // below does the same.
        bgvVerifyLogin.setNormalSolid(UiUtil.getColorRes(R.color.c_005D83));
        bgvVerifyLogin.setTextColor(UiUtil.getColorRes(R.color.c_white));
        timeCountUtil.start();
    }

    @Override
    public void sendRetrieveSmsSuccess(Object data) {
        ToastUtil.showToast("发送验证码成功");

        bgvVerifyLogin.setNormalSolid(UiUtil.getColorRes(R.color.c_005D83));
        bgvVerifyLogin.setTextColor(UiUtil.getColorRes(R.color.c_white));
        timeCountUtil.start();
    }

    @Override
    public void checkRetrieveSMSCodeSuccess(Object data) {
        timeCountUtil.cancel();
        timeCountUtil.onFinish();

        ToastUtil.showToast("验证找回密码手机验证码成功");
        // Both posts use FORGET_PASSWORD, first with the server result and then with the entered
        // phone number, before SetPasswordActivity opens.
        EventBus.getDefault().postSticky(new EventEntity(EventConstant.FORGET_PASSWORD, data));
        EventBus.getDefault().postSticky(new EventEntity(EventConstant.FORGET_PASSWORD, etPhone.getText().toString()));
        SetPasswordActivity.open(mContext);
    }

    @Override
    public void infoSuccess(MemberEntity data) {
        // Saves the member before MainActivity opens; in this class only the returning-user branch
        // of codeLoginSuccess requests this info.
        SaveMember.save(data);
        MainActivity.open(mContext);
    }
}
