/*
 * Shows a short toast built from the toast_diy layout, with the text put in its tv_toast_diy view
 * and the toast centred on screen.
 */
package com.dalberio.sudukuaixun.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalberio.sudukuaixun.R;

/**
 * 自定义布局（toast_diy）的居中 Toast
 */
public class DiyToastUtil {

    public static void showText(Context context, String text) {
        // A new view and a new Toast are created on every call, and the view is inflated with no
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_diy, null);
        ((TextView) view.findViewById(R.id.tv_toast_diy)).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
