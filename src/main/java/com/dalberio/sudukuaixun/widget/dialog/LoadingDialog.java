/*
 * Loading dialog built from dialog_loading. A touch outside does not close it, but the back key
 * can still cancel it under Dialog's default cancelable setting.
 */
package com.dalberio.sudukuaixun.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dalberio.sudukuaixun.R;

/**
 * 网络请求时的加载框，点击外部不消失
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.ReportDialogStyle);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
