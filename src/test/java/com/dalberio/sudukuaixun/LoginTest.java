/*
 * Drives the login screens under Robolectric against the test server. Each test builds an
 * activity, fills fields through type, clicks, then waits for a toast or for the next started
 * activity. The helpers build on one another: sendCode types a phone and waits for the code-sent
 * toast, smsLogin adds the code the server issued for that phone and submits, and await takes the
 * matching intent off the started-activity queue and sets up that activity. Tests then check what
 * the app stored in Hawk, SaveLogin, SaveMember and the static token on Http. Some tests first
 * call the APIs directly with blockingFirst to put the server in a known state.
 */
package com.dalberio.sudukuaixun;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalberio.sudukuaixun.entity.EventEntity;
import com.dalberio.sudukuaixun.entity.LoginEntity;
import com.dalberio.sudukuaixun.entity.save.SaveLogin;
import com.dalberio.sudukuaixun.entity.save.SaveMember;
import com.dalberio.sudukuaixun.http.api.LoginApi;
import com.dalberio.sudukuaixun.http.api.SendApi;
import com.dalberio.sudukuaixun.http.request.Http;
import com.dalberio.sudukuaixun.mvp.login.LoginActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginPasswordActivity;
import com.dalberio.sudukuaixun.mvp.login.LoginProtocolActivity;
import com.dalberio.sudukuaixun.mvp.login.SetPasswordActivity;
import com.dalberio.sudukuaixun.mvp.mine.secondard_page.MineSystemSettingsActivity;
import com.dalberio.sudukuaixun.util.MD5Util;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** L1-L7: SMS and password login, setting and recovering a password, the agreement, logout, lost login. */
public class LoginTest extends AppTestBase {

    /**
     * The tests treat this number as an existing member: SMS login with it goes straight to
     * MainActivity as member id 1, and password 12345678 logs it in. The 139 numbers below are
     * used where a first login is wanted.
     */
    private static final String SEED_PHONE = "13800138000";

    /**
     * Sets the field's text outright rather than typing key by key; TextWatchers on the field
     * still see the change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits until {@code cls} is among the started intents (the queue is app-wide), skipping others. */
    private static Intent started(Activity from, Class<?> cls) {
        // A one-slot array lets the lambda passed to waitFor hand the match back, since a lambda
        // cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Each poll drains the queue until it finds a match. Intents for other classes are
            // consumed and dropped, so a later started call for one of them cannot find it. The
            // found[0] check stops the drain at the match and leaves later intents queued.
            while (found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null) {
                // Intents with no component, such as implicit ones, are skipped as well.
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for {@code from} to start {@code cls} and brings it up. */
    private static <T extends Activity> T await(Activity from, Class<T> cls) {
        // Builds the target from the exact intent the source started, so the extras it carries
        // reach onCreate. setup() then runs the activity through create, start, resume and
        // visible.
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** LoginActivity (as LoginActivity.open builds it) with the phone typed and a code sent. */
    private static LoginActivity sendCode(String phone) {
        // A fresh LoginActivity with no intent extras, as the default launch builds it.
        return sendCode(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    private static LoginActivity sendCode(LoginActivity login, String phone) {
        type(login, R.id.et_phone, phone);
        click(login, R.id.bg_login_get_code);
        // Waiting for the success toast ensures the send request has returned before the caller
        // reads the code from the server.
        waitFor(() -> "发送验证码成功".equals(toast()));
        return login;
    }

    private LoginActivity smsLogin(String phone) {
        return smsLogin(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone);
    }

    private LoginActivity smsLogin(LoginActivity login, String phone) {
        sendCode(login, phone);
        // server.smsCode returns the code the test server issued for this phone, so this step has
        // to follow sendCode.
        type(login, R.id.et_verify_code, server.smsCode(phone));
        // Does not wait for the server's answer; callers await the next screen or a toast.
        click(login, R.id.bgv_verify_login);
        return login;
    }

    /**
     * Like smsLogin, this returns before the server answers, so the same screen can be reused for
     * a second attempt.
     */
    private static LoginPasswordActivity passwordLogin(LoginPasswordActivity screen, String phone, String password) {
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_password, password);
        click(screen, R.id.bgv_login);
        return screen;
    }

    private static LoginPasswordActivity passwordScreen() {
        return Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
    }

    /**
     * The two fields are the password and its confirmation; giving them different values exercises
     * the mismatch check.
     */
    private static void setPassword(SetPasswordActivity screen, String password, String again) {
        type(screen, R.id.et_set_password, password);
        type(screen, R.id.et_reconfirm_password, again);
        click(screen, R.id.bgv_finish);
    }

    @Test
    public void smsLoginSavesTheLoginAndOpensMain() {
        LoginActivity login = smsLogin(SEED_PHONE);
        await(login, MainActivity.class);
        assertTrue(ShadowToast.showedToast("登录成功"));
        // The code button is usable again after a successful login, even though sendCode has just
        // started its countdown.
        assertTrue(login.findViewById(R.id.bg_login_get_code).isEnabled());
        assertNotNull(Http.sToken);
        // The token held in memory on Http and the one stored under TOKEN have to match.
        assertEquals(Http.sToken, Hawk.get("TOKEN"));
        assertTrue(Hawk.<Boolean>get("IS_LOGIN"));
        assertEquals(1, SaveLogin.getMemberId());
        assertTrue(SaveLogin.getLoginTime() > 0);
        assertEquals("1", SaveMember.getId());
        assertEquals("速读小编", SaveMember.getNickName());
        assertEquals(SEED_PHONE, SaveMember.getPhone());
        // Joins the six address and type fields into one string, so a single failure shows every
        // field at once.
        assertEquals("8 大理市 101 下关镇 人民路1号 Personal", SaveMember.getArea() + " " + SaveMember.getAreaName() + " "
                + SaveMember.getTownShip() + " " + SaveMember.getTownShipName() + " " + SaveMember.getAddress() + " " + SaveMember.getType());
    }

    @Test
    public void firstLoginSetsAPasswordThatThenLogsIn() {
        // A number the seed data does not list as a member, so SMS login leads to
        // SetPasswordActivity instead of MainActivity.
        String phone = "13900000001";
        SetPasswordActivity set = await(smsLogin(phone), SetPasswordActivity.class);
        // The login is already recorded before any password is set.
        assertTrue(Hawk.<Boolean>get("IS_LOGIN"));
        setPassword(set, "abcd1234", "abcd1234");
        await(set, MainActivity.class);
        assertTrue(ShadowToast.showedToast("设置密码成功"));

        // A fresh password screen logs in with the new password, which proves the password was
        // stored on the server.
        await(passwordLogin(passwordScreen(), phone, "abcd1234"), MainActivity.class);
        assertEquals(phone, SaveMember.getPhone());
    }

    @Test
    public void firstLoginMaySkipSettingAPassword() {
        SetPasswordActivity set = await(smsLogin("13900000002"), SetPasswordActivity.class);
        // The back arrow skips setting a password and still continues to MainActivity.
        click(set, R.id.iv_left);
        await(set, MainActivity.class);
    }

    @Test
    public void plainPasswordSetupSetsTheLoggedInMembersPassword() {
        // Logs in through the API with the MD5 form of the password that the app sends. Only
        // member id and login time are then saved, not the data the screens store.
        LoginEntity login = LoginApi.M_LOGIN_API.login(SEED_PHONE, MD5Util.getMD5StrH5("12345678")).blockingFirst().getData();
        SaveLogin.save(login.getMemberId(), login.getLoginTime());
        // Sticky, so SetPasswordActivity still receives it when it registers, even though it is
        // posted before the activity exists; code 102 selects the mode this test covers.
        EventBus.getDefault().postSticky(new EventEntity(102));
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        setPassword(set, "12345678", "12345678");
        await(set, MainActivity.class);
        assertTrue(ShadowToast.showedToast("设置密码成功"));
    }

    @Test
    public void passwordLoginSavesTheLoginAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_password_login);
        LoginPasswordActivity screen = next(login, LoginPasswordActivity.class);
        await(passwordLogin(screen, SEED_PHONE, "12345678"), MainActivity.class);
        assertTrue(ShadowToast.showedToast("登录成功"));
        assertEquals(Http.sToken, Hawk.get("TOKEN"));
        assertTrue(Hawk.<Boolean>get("IS_LOGIN"));
        assertEquals(1, SaveLogin.getMemberId());
        assertEquals("速读小编", SaveMember.getNickName());
    }

    @Test
    public void forgottenPasswordIsRecoveredBySms() {
        String phone = "13900000003";
        SendApi.M_SEND_API.sendLoginSms(phone).blockingFirst();
        LoginEntity first = LoginApi.M_LOGIN_API.codeLogin(phone, server.smsCode(phone)).blockingFirst().getData();
        // Gives the new member a known old password through the API, so recovery starts from a
        // member that already has one.
        LoginApi.M_LOGIN_API.setPassword(first.getMemberId(), MD5Util.getMD5StrH5("oldpass12")).blockingFirst();

        LoginPasswordActivity screen = passwordScreen();
        click(screen, R.id.tv_forget_password);
        // Recovery reuses LoginActivity in another mode, which shows in its title and button text.
        LoginActivity check = next(screen, LoginActivity.class);
        assertEquals("手机安全验证", text(check, R.id.tv_login_title));
        assertEquals("下一步", text(check, R.id.bgv_verify_login));
        // The same SMS steps work in recovery mode, but submitting now leads to the new-password
        // screen instead of logging in.
        SetPasswordActivity set = await(smsLogin(check, phone), SetPasswordActivity.class);
        assertTrue(ShadowToast.showedToast("验证找回密码手机验证码成功"));
        assertEquals("设置新密码", text(set, R.id.tv_set_password_title));

        setPassword(set, "newpass12", "newpass12");
        // After a password change the app returns to the password login screen rather than
        // MainActivity.
        LoginPasswordActivity again = await(set, LoginPasswordActivity.class);
        assertEquals("修改密码成功", toast());
        // The old password is refused now; the same screen is then reused with the new one.
        passwordLogin(again, phone, "oldpass12");
        waitFor(() -> "密码错误".equals(toast()));
        await(passwordLogin(again, phone, "newpass12"), MainActivity.class);
        // Switching to code login from here has to show the normal SMS title, even though this
        // flow used recovery mode earlier.
        click(again, R.id.tv_verification_code_login);
        assertEquals("验证码登录", text(await(again, LoginActivity.class), R.id.tv_login_title));
    }

    @Test
    public void leavingRecoveryLeavesLoginInSmsMode() {
        LoginPasswordActivity screen = passwordScreen();
        click(screen, R.id.tv_forget_password);
        // Opens recovery mode, backs out and takes the activity through pause, stop and destroy.
        // The next LoginActivity opened from the same screen must come up in plain SMS mode.
        ActivityController<LoginActivity> check =
                Robolectric.buildActivity(LoginActivity.class, started(screen, LoginActivity.class)).setup();
        click(check.get(), R.id.iv_left);
        check.pause().stop().destroy();
        click(screen, R.id.tv_verification_code_login);
        assertEquals("验证码登录", text(await(screen, LoginActivity.class), R.id.tv_login_title));
    }

    @Test
    public void agreementLinkOpensTheAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_protocol);
        LoginProtocolActivity protocol = next(login, LoginProtocolActivity.class);
        assertEquals("速度快讯APP用户协议", text(protocol, R.id.tv_title));
        LoginPasswordActivity password = passwordScreen();
        click(password, R.id.tv_login_protocol);
        // The agreement link is present on both login screens.
        next(password, LoginProtocolActivity.class);
    }

    @Test
    public void logoutEndsTheLoginAndOpensLogin() {
        MainActivity main = login();
        click(main, R.id.ll_mine);
        // Waiting for the fan count shows that the Mine tab has loaded member data before settings
        // is opened.
        waitFor(() -> "12".equals(text(main, R.id.tv_mine_fans_count)));
        click(main, R.id.tv_mine_system_settings);
        MineSystemSettingsActivity settings = await(main, MineSystemSettingsActivity.class);
        click(settings, R.id.bgv_mine_system_settings_login_out);
        waitFor(settings::isFinishing);
        // Consumes the LoginActivity start from the queue; the test waits until it appears.
        started(settings, LoginActivity.class);
        assertFalse(Hawk.<Boolean>get("IS_LOGIN"));
        assertNull(Hawk.get("MEMBER_ID"));
        // A deliberate logout does not show the expired-login toast.
        assertFalse(ShadowToast.showedToast("登录已失效，请重新登录"));
        // After logout the server answers member info for id 1 with code 2, the answer the next
        // test uses as an ended login.
        assertEquals(2, com.dalberio.sudukuaixun.http.api.MemberApi.M_MEMBER_API.info(1).blockingFirst().getCode());
    }

    @Test
    public void answerWithCode2SendsBackToLogin() {
        LoginPasswordActivity screen = passwordScreen();
        MainActivity main = login(screen);
        // Logs out on the server without the app knowing. The app still holds its login, so its
        // next member request gets code 2.
        LoginApi.M_LOGIN_API.logout(1).blockingFirst();

        // DynamicFragment: the Mine tab's member info
        click(main, R.id.ll_mine);
        waitFor(main::isFinishing);
        // The password screen under MainActivity finishes as well, so a code-2 answer closes the
        // screens beneath too.
        assertTrue(screen.isFinishing());
        assertFalse(Hawk.<Boolean>get("IS_LOGIN"));
        started(main, LoginActivity.class);

        // DynamicActivity: MainActivity's own member info
        Hawk.put("IS_LOGIN", true);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(again::isFinishing);
        // This entry point shows the expired-login toast and clears IS_LOGIN.
        assertEquals("登录已失效，请重新登录", toast());
        assertFalse(Hawk.<Boolean>get("IS_LOGIN"));
        started(again, LoginActivity.class);
    }

    @Test
    public void inputChecksShowTheirToasts() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.bg_login_get_code);
        assertEquals("电话不能为空", toast());
        // Clears the recorded toasts so that the next check cannot pass on the toast left by the
        // previous click.
        ShadowToast.reset();
        click(login, R.id.bgv_verify_login);
        assertEquals("电话不能为空", toast());
        type(login, R.id.et_phone, SEED_PHONE);
        click(login, R.id.bgv_verify_login);
        assertEquals("验证码不能为空", toast());

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        // Each row is password, confirmation and expected toast, following the order of the
        // checks: empty fields first, then length 8 to 20 for each field, then equality. For
        // example, abc/abc passes both empty checks and fails on length.
        String[][] cases = {
                {"", "", "密码不能为空"},
                {"abc", "", "再次密码不能为空"},
                {"abc", "abc", "密码长度必须为8到20位"},
                {"abcd1234", "abc", "再次确认密码长度必须为8到20位"},
                {"abcd1234", "abcd12345", "两次密码输入不一致"}};
        for (String[] c : cases) {
            setPassword(set, c[0], c[1]);
            assertEquals(c[2], toast());
        }
        // None of the failed checks started a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    @Test
    public void countdownDisablesTheCodeButtonThenRestoresIt() {
        LoginActivity login = sendCode("13900000004");
        TextView button = login.findViewById(R.id.bg_login_get_code);
        assertFalse(button.isEnabled());
        // During the countdown the button shows the remaining seconds with an s suffix, such as
        // 59s.
        assertTrue(button.getText().toString().matches("\\d+s"));
        // Advances 61 seconds of the main looper's fake clock, past the end of the countdown,
        // without real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void wrongCodeAndWrongPasswordShowTheServerText() {
        LoginActivity login = sendCode("13900000005");
        // Chooses a code that cannot match the real one: 111111 if the server's code is 000000,
        // and 000000 otherwise.
        type(login, R.id.et_verify_code, "000000".equals(server.smsCode("13900000005")) ? "111111" : "000000");
        click(login, R.id.bgv_verify_login);
        waitFor(() -> "验证码错误".equals(toast()));

        LoginPasswordActivity screen = passwordLogin(passwordScreen(), SEED_PHONE, "wrongpass");
        waitFor(() -> "密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Reads IS_LOGIN with a default of false, because nothing may have written it and a plain
        // get would return null.
        assertFalse(Hawk.get("IS_LOGIN", false));
    }
}
