/*
 * Password login screen: it passes the typed phone number and a hashed password to
 * LoginPasswordPresenter. On success it stores the session, then requests the member's profile and
 * only after that opens MainActivity. The two server calls run in a fixed order, because
 * loginSuccess saves the member id that it then reads back for the info request. The other links
 * open either the verification-code login screen, in one case after posting a sticky
 * forgot-password event, or the user-agreement screen.
 */
package com.dalberio.sudukuaixun.mvp.login;

import android.content.Context;
import android.content.Intent;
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
import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.entity.save.SaveMember;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.MD5Util;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

public class LoginPasswordActivity extends DynamicActivity<LoginPasswordPresenter> implements LoginPasswordContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login_protocol)
    TextView tvLoginProtocol;
    @BindView(R.id.bgv_login)
    BgTextView bgvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_verification_code_login)
    TextView tvVerificationCodeLogin;

    @Override
    protected LoginPasswordPresenter createPresenter() {
        return new LoginPasswordPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_password_login;
    }

    /**
     * Starts the screen with a bare intent; it takes no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, LoginPasswordActivity.class));
    }

    @Override
    protected void initView() {
        initToolBarWithLeft(R.drawable.icon_close);
    }

    /**
     * Both text fields are listed here but have no case in the switch, so tapping them does
     * nothing beyond the normal focus change.
     */
    @OnClick({R.id.et_phone, R.id.et_password, R.id.bgv_login, R.id.tv_login_protocol, R.id.tv_forget_password, R.id.tv_verification_code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bgv_login:
                // The password goes through MD5Util.getMD5StrH5 at this point, so the presenter
                // and the request only see the hashed form; an empty field is still sent.
                mPresenter.login(etPhone.getText().toString(), MD5Util.getMD5StrH5(etPassword.getText().toString()));
                break;
            case R.id.tv_forget_password:
                // 101: forgot-password flow marker for the next screens
                EventBus.getDefault().postSticky(new EventEntity(EventConstant.FORGET_PASSWORD));
                // The sticky event stays with EventBus after this screen closes, so the opened
                // screen and any later sticky subscriber receive it until it is removed.
                LoginActivity.open(mContext);
                break;
            case R.id.tv_verification_code_login:
                LoginActivity.open(mContext);
                break;
            case R.id.tv_login_protocol:
                LoginProtocolActivity.open(mContext);
                break;
        }
    }

    @Override
    public void loginSuccess(LoginEntity entity) {
        // The token is held in memory for Http and also persisted through Hawk along with the
        // logged-in flag, so both the live session and a restarted app can see it.
        Http.sToken = entity.getToken();

        Hawk.put("TOKEN", entity.getToken());
        Hawk.put("IS_LOGIN", true);

        SaveLogin.save(entity.getMemberId(), entity.getLoginTime());

        ToastUtil.showToast("登录成功");

        // info reads the member id back from SaveLogin, so SaveLogin.save above must run first or
        // the request would use an old id.
        mPresenter.info(SaveLogin.getMemberId());
    }

    @Override
    public void infoSuccess(MemberEntity entity) {
        // The profile is stored before MainActivity opens, so the next screen can read it from
        // SaveMember.
        SaveMember.save(entity);

        LogUtil.e("SaveMember.getIntroduction()", SaveMember.getIntroduction() + "hhhhhhh");

        MainActivity.open(mContext);
    }
}
