/*
 * Binds the ZXingView field and routes clicks on the back frame to onViewClicked, then undoes both
 * in unbind. The back view is kept in a field only so unbind can remove its listener.
 * DebouncingOnClickListener drops taps that come in quick succession, so a double tap calls
 * onViewClicked once.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dalberio.sudukuaixun.R;

public class MerchantScanActivity_ViewBinding implements Unbinder {
  private MerchantScanActivity target;

  private View flMerchantScanBackView;

  @UiThread
  public MerchantScanActivity_ViewBinding(MerchantScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantScanActivity_ViewBinding(final MerchantScanActivity target, View source) {
    this.target = target;

    View view;
    target.zvMerchantScanCamera = Utils.findRequiredViewAsType(source, R.id.zv_merchant_scan_camera, "field 'zvMerchantScanCamera'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.fl_merchant_scan_back, "method 'onViewClicked'");
    flMerchantScanBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zvMerchantScanCamera = null;

    // Removing the listener ends that listener's hold on the activity, which nulling the target
    // field alone does not.
    flMerchantScanBackView.setOnClickListener(null);
    flMerchantScanBackView = null;
  }
}
