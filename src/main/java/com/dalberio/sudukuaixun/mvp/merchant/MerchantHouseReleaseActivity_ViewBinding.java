/*
 * Wires the views of the house release screen into the fields of MerchantHouseReleaseActivity and
 * sends taps on the house type and house address text views to target.onViewClicked. The
 * constructor looks up each view by id under a root view, which is either passed in or taken from
 * the activity window's decor view. It keeps the two clickable views so that unbind can detach
 * their listeners. unbind reverses all of this: it nulls every field it set on the activity and
 * removes both click listeners, and it may run only once per binding.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MerchantHouseReleaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MerchantHouseReleaseActivity target;

  /**
   * Held only so unbind can remove the click listener set on the house type view.
   */
  private View tvHouseTypeView;

  private View tvHouseAddressView;

  @UiThread
  public MerchantHouseReleaseActivity_ViewBinding(MerchantHouseReleaseActivity target) {
    // Searches the whole window content, so the activity's content view must already be set when
    // this runs; otherwise the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantHouseReleaseActivity_ViewBinding(final MerchantHouseReleaseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is absent from
    // the layout or the view is not of the given class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.flToolBar = Utils.findRequiredViewAsType(source, R.id.fl_tool_bar, "field 'flToolBar'", FrameLayout.class);
    target.ivMerchantHouseReleaseFinish = Utils.findRequiredViewAsType(source, R.id.iv_merchant_house_release_finish, "field 'ivMerchantHouseReleaseFinish'", ImageView.class);
    target.etMerchantHouseReleaseTitle = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_release_title, "field 'etMerchantHouseReleaseTitle'", EditText.class);
    target.etMerchantHouseReleasePrice = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_release_price, "field 'etMerchantHouseReleasePrice'", EditText.class);
    // For clickable views the view is fetched once without a type and then cast for the field, so
    // the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType' and method 'onViewClicked'");
    target.tvHouseType = Utils.castView(view, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    tvHouseTypeView = view;
    // The debouncing listener ignores rapid repeat taps. It passes the tapped view on, so
    // onViewClicked can branch on its id, because both text views share that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etMerchantHouseReleaseArea = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_release_area, "field 'etMerchantHouseReleaseArea'", EditText.class);
    target.etMerchantHouseReleasePurchaseTime = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_release_purchase_time, "field 'etMerchantHouseReleasePurchaseTime'", EditText.class);
    target.etMerchantHouseReleaseProperty = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_release_property, "field 'etMerchantHouseReleaseProperty'", EditText.class);
    // Same pattern as the house type view: one lookup supplies the field, the stored reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_house_address, "field 'tvHouseAddress' and method 'onViewClicked'");
    target.tvHouseAddress = Utils.castView(view, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
    tvHouseAddressView = view;
    // Goes to the same onViewClicked as the house type view, told apart only by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etMerchantHouseReleaseDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_release_detail_address, "field 'etMerchantHouseReleaseDetailAddress'", EditText.class);
    target.tflHouseTag = Utils.findRequiredViewAsType(source, R.id.tfl_house_tag, "field 'tflHouseTag'", TagFlowLayout.class);
    target.etMerchantHousePositionDescription = Utils.findRequiredViewAsType(source, R.id.et_merchant_house_position_description, "field 'etMerchantHousePositionDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHouseReleaseActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call is rejected by the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.flToolBar = null;
    target.ivMerchantHouseReleaseFinish = null;
    target.etMerchantHouseReleaseTitle = null;
    target.etMerchantHouseReleasePrice = null;
    target.tvHouseType = null;
    target.etMerchantHouseReleaseArea = null;
    target.etMerchantHouseReleasePurchaseTime = null;
    target.etMerchantHouseReleaseProperty = null;
    target.tvHouseAddress = null;
    target.etMerchantHouseReleaseDetailAddress = null;
    target.tflHouseTag = null;
    target.etMerchantHousePositionDescription = null;

    // Each listener is an anonymous class that holds the activity, so removing it drops the view's
    // reference back to the activity.
    tvHouseTypeView.setOnClickListener(null);
    tvHouseTypeView = null;
    tvHouseAddressView.setOnClickListener(null);
    tvHouseAddressView = null;
  }
}
