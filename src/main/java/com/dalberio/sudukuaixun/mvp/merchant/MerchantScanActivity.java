/*
 * QR scanning screen built on a ZXingView camera preview. The delegate is set in onCreate, the
 * camera and detection run between onStart and onStop, and onDestroy releases the view, so
 * scanning happens only while the screen is visible. Each decoded code is logged, shown in the
 * title and confirmed by a 200 ms vibration, and then detection restarts so scanning continues. A
 * brightness callback adds or removes a dark-scene hint in the scan box tip text.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;

public class MerchantScanActivity extends StaticActivity implements QRCodeView.Delegate {
    private static final String TAG = MerchantScanActivity.class.getSimpleName();
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    @BindView(R.id.zv_merchant_scan_camera)
    ZXingView zvMerchantScanCamera;

    public static void open(Context context) {
        Intent intent = new Intent(context, MerchantScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is opened before startSpotAndShowRect begins decoding and draws the scan box.
        zvMerchantScanCamera.startCamera();
        zvMerchantScanCamera.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is released before the base stop runs, so it is not held while the screen is
        // hidden.
        zvMerchantScanCamera.stopCamera();
        super.onStop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate because the field used here must already be bound.
        zvMerchantScanCamera.setDelegate(this);
    }

    @Override
    protected void onDestroy() {
        zvMerchantScanCamera.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);
        // The title is a fixed prefix followed by the raw decoded text.
        setTitle("扫描结果为：" + result);
        vibrate();
        // Restarts detection so further codes can be read without reopening the camera.
        zvMerchantScanCamera.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = zvMerchantScanCamera.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // Example: tip "Align code" in a dark scene becomes "Align code" plus the hint line;
            // the contains check stops repeated dark callbacks from adding it twice.
            if (!tipText.contains(ambientBrightnessTip)) {
                zvMerchantScanCamera.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts at the hint's first index, dropping the hint and anything after it, so the
                // tip goes back to its text before the hint was added.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                zvMerchantScanCamera.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms.
        vibrator.vibrate(200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code, so returning from another activity always resumes
        // decoding with the scan box shown.
        zvMerchantScanCamera.startSpotAndShowRect();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_scan;
    }

    @OnClick(R.id.fl_merchant_scan_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fl_merchant_scan_back) {
            finish();
        }
    }
}
