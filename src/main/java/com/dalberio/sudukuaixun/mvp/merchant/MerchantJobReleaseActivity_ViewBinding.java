/*
 * Wires eight view fields of MerchantJobReleaseActivity to views looked up by id under a root
 * view, and clears them again in unbind. The one-argument constructor uses the window's decor view
 * as that root, so the activity's content view has to be set first. Each lookup throws if the id
 * is absent or the view has another type, naming the quoted field in the message. After unbind the
 * holder keeps no reference to the activity.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberio.sudukuaixun.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MerchantJobReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private MerchantJobReleaseActivity target;

  @UiThread
  public MerchantJobReleaseActivity_ViewBinding(MerchantJobReleaseActivity target) {
    // The decor view contains the whole window, so every id in the layout set on the activity can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantJobReleaseActivity_ViewBinding(MerchantJobReleaseActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error raised when the view is missing or of the
    // wrong type.
    target.etMerchantJobPositionDescription = Utils.findRequiredViewAsType(source, R.id.et_merchant_job_position_description, "field 'etMerchantJobPositionDescription'", EditText.class);
    target.tflJobType = Utils.findRequiredViewAsType(source, R.id.tfl_job_type, "field 'tflJobType'", TagFlowLayout.class);
    target.ivMerchantJobReleaseFinish = Utils.findRequiredViewAsType(source, R.id.iv_merchant_job_release_finish, "field 'ivMerchantJobReleaseFinish'", ImageView.class);
    target.rgMerchantJobReleaseSalary = Utils.findRequiredViewAsType(source, R.id.rg_merchant_job_release_salary, "field 'rgMerchantJobReleaseSalary'", RadioGroup.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", TextView.class);
    target.tvAcademicRequirements = Utils.findRequiredViewAsType(source, R.id.tv_academic_requirements, "field 'tvAcademicRequirements'", TextView.class);
    target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantJobReleaseActivity target = this.target;
    // The first unbind already set target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views from the old layout.
    target.etMerchantJobPositionDescription = null;
    target.tflJobType = null;
    target.ivMerchantJobReleaseFinish = null;
    target.rgMerchantJobReleaseSalary = null;
    target.tvJobType = null;
    target.tvWorkExperience = null;
    target.tvAcademicRequirements = null;
    target.tvWorkAddress = null;
  }
}
