/*
 * Shows the user-agreement text from its layout, with a close icon and a fixed title in the
 * toolbar; it has no presenter and is opened from LoginPasswordActivity.
 */
package com.dalberio.sudukuaixun.mvp.login;

import android.content.Context;
import android.content.Intent;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;

public class LoginProtocolActivity extends StaticActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_login_protocol;
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, LoginProtocolActivity.class));
    }

    @Override
    protected void initView() {
        initToolBarWithLeftAndTitle(R.drawable.icon_head_line_broke_close, "速度快讯APP用户协议");
    }
}
