/*
 * Shows a job detail screen with a close icon and a share icon in the toolbar and a call button.
 * The share icon opens a ShareDialog that is built once and reused. The call button builds a
 * fresh, non-cancelable call dialog whose confirm and cancel buttons both dismiss it. showDialog
 * must inflate the dialog view before initDialogView and initDialogListener run, because those
 * look up and wire the views inside it.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.util.DensityUtil;
import com.dalberio.sudukuaixun.widget.dialog.ShareDialog;

public class MerchantJobDetailActivity extends StaticActivity implements View.OnClickListener {
    @BindView(R.id.tv_merchant_job_detail_call)
    TextView tvMerchantJobDetailCall;
    private ShareDialog mShareDialog;
    /**
     * Views inside the current call dialog; they are replaced each time showDialog runs.
     */
    private TextView tvMerchantJobDetailConfirm, tvMerchantJobDetailCancel;
    /**
     * Holds the most recently shown call dialog, which both button handlers dismiss.
     */
    private Dialog mCallDialog;


    public static void open(Context context) {
        context.startActivity(new Intent(context, MerchantJobDetailActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_job_detail;
    }

    @Override
    protected void initListener() {
        tvMerchantJobDetailCall.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        initToolBarWithBoth(R.drawable.icon_close, R.drawable.icon_micro_vision_detail_share);
    }

    public void showDialog() {
        mCallDialog = new Dialog(this, R.style.ReportDialogStyle);
        mCallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.view_merchant_job_detail_call_dialog, null);
        mCallDialog.setContentView(dialogView);
        // Starts from a copy of the window's current attributes so that only width and height
        // change; the width is fixed at 300 dp converted to pixels and the height wraps the
        // content.
        WindowManager.LayoutParams lay = new WindowManager.LayoutParams();
        Window win = mCallDialog.getWindow();

        lay.copyFrom(win.getAttributes());
        lay.width = (int) DensityUtil.dp2px(mContext, 300);
        lay.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mCallDialog.show();
        win.setAttributes(lay);
        // With cancel disabled, back presses and outside taps do not close the dialog, leaving the
        // confirm and cancel buttons as the only ways out.
        mCallDialog.setCancelable(false);
        initDialogView(dialogView);
        initDialogListener();
    }

    @Override
    protected void onToolBarRightClick() {
        // Created on the first tap and reused after that; the listener is set again on every tap.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mContext);
        }
        mShareDialog.show();
        mShareDialog.setOnShareTypeListener(new ShareDialog.OnShareTypeListener() {
            @Override
            public void onSuDuShare() {

            }

            @Override
            public void onMomentShare() {

            }

            @Override
            public void onWxRoomShare() {

            }
        });
    }

    @Override
    public void onClick(View v) {
       if(v.getId()==R.id.tv_merchant_job_detail_call){
           showDialog();
       }
    }


    private void initDialogView(View dialogView) {
        tvMerchantJobDetailConfirm = dialogView.findViewById(R.id.tv_merchant_job_detail_confirm);
        tvMerchantJobDetailCancel = dialogView.findViewById(R.id.tv_merchant_job_detail_cancel);
    }


    private void initDialogListener() {
        tvMerchantJobDetailConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.dismiss();
            }
        });
        tvMerchantJobDetailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.dismiss();
            }
        });
    }

}
