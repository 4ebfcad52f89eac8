/*
 * Lets the user choose a password in one of two modes set by sticky EventBus events. Recovery mode
 * changes the password for a phone number, and default mode sets one for the logged-in member id.
 * Both fields are checked locally, then the first is hashed and sent through SetPasswordPresenter.
 * On success, recovery clears the sticky event and returns to password login, while default mode
 * marks the user logged in and opens MainActivity. In default mode, closing from the toolbar also
 * makes a server call before leaving.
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
import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.MD5Util;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends DynamicActivity<SetPasswordPresenter> implements SetPasswordContract.View {
    @BindView(R.id.et_set_password)
    EditText etSetPassword;
    @BindView(R.id.et_reconfirm_password)
    EditText etReconfirmPassword;
    @BindView(R.id.bgv_finish)
    BgTextView bgvFinish;
    @BindView(R.id.tv_verification_code_login)
    TextView tvVerification;
    @BindView(R.id.tv_set_password_title)
    TextView tvSetPasswordTitle;

    /**
     * Filled only by an UPDATE_LOGIN sticky event, and read only for logging.
     */
    private LoginEntity loginEntity;
    /**
     * Picks the recovery or default path in initView, the toolbar close and the finish button; it
     * stays false until a FORGET_PASSWORD sticky event arrives.
     */
    private boolean isForgetPassword=false;
    /**
     * Phone number for the recovery request, taken from the FORGET_PASSWORD event's object; it
     * stays null in default mode.
     */
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_password;
    }

    @Override
    protected SetPasswordPresenter createPresenter() {

        return new SetPasswordPresenter();
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, SetPasswordActivity.class));
    }

    @Override
    protected void initView() {
        initToolBarWithLeft(R.drawable.icon_head_line_broke_close);

        // The title is set only here, so it reflects isForgetPassword as it stands when initView
        // runs; a later change of mode keeps the layout's title.
        if (isForgetPassword) {
            tvSetPasswordTitle.setText("设置新密码");
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void onToolBarLeftClick() {
        // In default mode the close button does not just finish: it calls setPwd with the member
        // id, and navigation happens in setPwdSuccess.
        if (!isForgetPassword) {
            mPresenter.setPwd(SaveLogin.getMemberId());
        } else {
            finish();
        }
    }

    @Override
    public void onEventReceive(EventEntity entity) {
        super.onEventReceive(entity);

        if (entity.getCode() == EventConstant.UPDATE_LOGIN){
            LogUtil.e("eventBus_post", loginEntity.toString());
        }
    }

    @Override
    public void onEventReceiveSticky(EventEntity entity) {
        super.onEventReceiveSticky(entity);

        // 100: after registration, 101: forgot password, 102: plain password setup
        switch (entity.getCode()) {
            case EventConstant.UPDATE_LOGIN:
                // getObject is cast according to the event code, a LoginEntity here and a String
                // for FORGET_PASSWORD, so another type under these codes throws
                // ClassCastException; unknown codes are ignored.
                loginEntity = (LoginEntity) entity.getObject();
                LogUtil.e("post_sticky", loginEntity.toString());
                break;
            case EventConstant.FORGET_PASSWORD:
                isForgetPassword = true;
                phone = (String) entity.getObject();
                break;
            case EventConstant.FORGET_PASSWORD_FALSE:
                isForgetPassword = false;
                break;
        }
    }

    @OnClick({R.id.et_set_password, R.id.et_reconfirm_password, R.id.bgv_finish, R.id.tv_verification_code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bgv_finish:
                if (isCanSetPassword()) {

                    if (isForgetPassword) {
                        Logger.d(phone);
                        // Recovery identifies the account by phone, while the default path uses
                        // the member id saved at login; both send only the hash of the first
                        // field, which the check has shown equals the second.
                        mPresenter.modifyPassword(MD5Util.getMD5StrH5(etSetPassword.getText().toString()), phone);
                    } else {
                        mPresenter.setPassword(SaveLogin.getMemberId(), MD5Util.getMD5StrH5(etSetPassword.getText().toString()));
                    }
                }
                break;
            case R.id.tv_verification_code_login:
                LoginActivity.open(mContext);
                break;
        }

    }

    /**
     * Checks run in order and stop at the first failure with a toast: both fields filled, each
     * trimmed length from 8 to 20, then exact equality of the untrimmed text. For example "abcdefg
     * " has trimmed length 7 and fails, while "abcdefgh" against "abcdefgh " passes both length
     * checks but fails the match.
     */
    private boolean isCanSetPassword() {
        if (TextUtils.isEmpty(etSetPassword.getText().toString())) {
            ToastUtil.showToast("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(etReconfirmPassword.getText().toString())) {
            ToastUtil.showToast("再次密码不能为空");
            return false;
        }
        if (!(TextUtils.getTrimmedLength(etSetPassword.getText().toString()) >= 8 && TextUtils.getTrimmedLength(etSetPassword.getText().toString()) <= 20)) {
            ToastUtil.showToast("密码长度必须为8到20位");
            return false;
        }
        if (!(TextUtils.getTrimmedLength(etReconfirmPassword.getText().toString()) >= 8 && TextUtils.getTrimmedLength(etReconfirmPassword.getText().toString()) <= 20)) {
            ToastUtil.showToast("再次确认密码长度必须为8到20位");
            return false;
        }
        if (!(etSetPassword.getText().toString().equals(etReconfirmPassword.getText().toString()))) {
            ToastUtil.showToast("两次密码输入不一致");
            return false;
        }
        return true;
    }

    @Override
    public void setPasswordSuccess(Object result) {
        ToastUtil.showToast("设置密码成功");
        // Only the logged-in flag is written here; the member id used for the request must already
        // be in SaveLogin.
        Hawk.put("IS_LOGIN", true);
        MainActivity.open(mContext);
    }

    @Override
    public void modifyPasswordSuccess(Object result) {
        ToastUtil.showToast("修改密码成功");
        // Recovery is over: later login screens must not start in recovery mode.
        EventBus.getDefault().removeStickyEvent(EventEntity.class);
        LoginPasswordActivity.open(mContext);
    }

    @Override
    public void setPwdSuccess(Object result) {
        // Reached after the toolbar close in default mode; the result is not used.
        MainActivity.open(mContext);
    }
}
