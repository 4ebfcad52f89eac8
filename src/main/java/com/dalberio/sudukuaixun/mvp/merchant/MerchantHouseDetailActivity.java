/*
 * Shows a house listing's detail screen with a numbered image banner, a close/share toolbar and a
 * call button. Tapping call builds a fixed-width, non-cancelable dialog whose confirm and cancel
 * buttons both dismiss it. The share dialog is built on the first toolbar tap and reused after
 * that.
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
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.util.DensityUtil;
import com.dalberio.sudukuaixun.widget.dialog.ShareDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

public class MerchantHouseDetailActivity extends StaticActivity implements View.OnClickListener {

    @BindView(R.id.banner_merchant_house_detail)
    Banner bannerMercantHouseDetail;
    @BindView(R.id.tv_merchant_house_detail_call)
    TextView tvMerchantHouseDetailCall;

    private Dialog mCallDialog;
    private TextView tvMerchantHouseDetailConfirm;
    private TextView tvMerchantHouseDetailCancel;
    private ShareDialog mShareDialog;

    //记录临时的banner中的资源id
    private List<Integer> list = new ArrayList<>();

    /**
     * Starts the screen with a bare intent, so it receives no listing data.
     */
    public static void open(Context context){
        context.startActivity(new Intent(context,MerchantHouseDetailActivity.class));
    }

    @Override
    protected void initListener() {
        tvMerchantHouseDetailCall.setOnClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_house_detail;
    }

    @Override
    protected void initView() {
        // The close icon goes on the left and the share icon on the right; a tap on the right icon
        // reaches onToolBarRightClick.
        initToolBarWithBoth(R.drawable.icon_close, R.drawable.icon_micro_vision_detail_share);
        initBanner();
    }

    /**
     * Adds four entries to the field list on each call; initView runs it once. The banner counts
     * them in its number indicator, for example "1/4".
     */
    private void initBanner() {
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        bannerMercantHouseDetail
                .setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(BannerConfig.NUM_INDICATOR)
                .start();
    }

    /**
     * 显示拨打电话的Dialog
     */
    public void showDialog() {
        // A new dialog is built on every tap and replaces the reference to the previous one.
        mCallDialog = new Dialog(this, R.style.ReportDialogStyle);
        mCallDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.view_merchant_job_detail_call_dialog, null);
        mCallDialog.setContentView(view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mCallDialog.getWindow();
        // Copies the window's current attributes so that only width and height differ from the
        // style's defaults.
        lp.copyFrom(window.getAttributes());
        // Width is fixed at 300 dp converted to pixels, and height wraps the content.
        lp.width = (int) DensityUtil.dp2px(mContext, 300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mCallDialog.show();
        window.setAttributes(lp);
        // With cancelable off, the back key does not close the dialog, so only the two buttons
        // below dismiss it.
        mCallDialog.setCancelable(false);
        // Looks up the buttons in the view just inflated, so it must run after that layout is
        // created; the listeners added next depend on those lookups.
        initDialogView(view);
        initDialogListener();
    }

    @Override
    protected void onToolBarRightClick() {
        // Builds the share dialog lazily and keeps it for later taps.
        if (mShareDialog == null){
            mShareDialog = new ShareDialog(mContext);
        }
        mShareDialog.show();
        // A new listener is installed on every tap and replaces the previous one.
        mShareDialog.setOnShareTypeListener(new ShareDialog.OnShareTypeListener() {
            @Override
            public void onMomentShare() {}

            @Override
            public void onSuDuShare() {}

            @Override
            public void onWxRoomShare() {}
        });
    }

    @Override
    public void onClick(View v) {
        // Only the call text view registers this activity as its click listener.
        switch (v.getId()) {
            case R.id.tv_merchant_house_detail_call:
                showDialog();
                break;
        }
    }

    /**
     * 初始化dialog中的控件
     */
    private void initDialogView(View view) {
        tvMerchantHouseDetailConfirm = view.findViewById(R.id.tv_merchant_job_detail_confirm);
        tvMerchantHouseDetailCancel = view.findViewById(R.id.tv_merchant_job_detail_cancel);
    }

    /**
     * 处理Dialog中的控件触发事件
     */
    private void initDialogListener() {
        tvMerchantHouseDetailConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.dismiss();
            }
        });
        tvMerchantHouseDetailCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallDialog.dismiss();
            }
        });
    }
}
