/*
 * Builds the form for posting a job. It has a description field with styled preset text, a salary
 * radio group, a single-choice job type tag row, and four fields that open one shared options
 * picker. initView fills the picker's item list, builds the picker from it, sets the description
 * text and sets up the tags, in that order. initListener sets up the toolbar and click handlers,
 * and onClick routes each tap by view id; the finish icon only shows a toast.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.entity.CardBean;
import com.dalberio.sudukuaixun.util.DiyToastUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * 招聘-发布招聘信息
 */
public class MerchantJobReleaseActivity extends StaticActivity implements View.OnClickListener {
    @BindView(R.id.et_merchant_job_position_description)
    EditText etMerchantJobPositionDescription;
    @BindView(R.id.iv_merchant_job_release_finish)
    ImageView ivMerchantJobReleaseFinish;
    @BindView(R.id.rg_merchant_job_release_salary)
    RadioGroup rgMerchantJobReleaseSalary;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_work_experience)
    TextView tvWorkExperience;
    @BindView(R.id.tv_academic_requirements)
    TextView tvAcademicRequirements;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tfl_job_type)
    TagFlowLayout tflJobType;

    /**
     * Single picker shared by the four selector fields; it is built in initCustomOptionPicker and
     * must exist before any of them is tapped.
     */
    private OptionsPickerView pvCustomOptions;
    private String[] mVals = {"全职", "兼职"};
    /**
     * Picker items, filled by getCardData, which must run before the picker is given this list.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();


    public static void open(Context context) {
        context.startActivity(new Intent(context, MerchantJobReleaseActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_job_release;
    }

    @Override
    protected void initView() {
        getCardData();
        initCustomOptionPicker();
        String message = getString(R.string.position_description_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(message);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        // Colors and bolds characters 3 through 21 of the resource text; the text must be at least
        // 22 characters long or setSpan throws an IndexOutOfBoundsException.
        builder.setSpan(colorSpan, 3, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(bold, 3, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The holder wraps the field itself, and findViewById on a view returns that view when the
        // id matches, so setText lands on the description field with its spans.
        new BaseViewHolder(etMerchantJobPositionDescription).setText(R.id.et_merchant_job_position_description,builder);
        rgMerchantJobReleaseSalary.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                group.check(checkedId);
            }
        });
        initTag();
    }

    private void initTag() {
        final LayoutInflater mInflater = LayoutInflater.from(this);
        // At most one job type tag can be selected at a time.
        tflJobType.setMaxSelectCount(1);
        tflJobType.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is inflated into a FrameLayout holding a text and a check icon; passing
                // false keeps the inflater from attaching it, since the flow layout adds it
                // itself.
                FrameLayout tv = (FrameLayout) mInflater.inflate(R.layout.tv_tag_merchant_flow_style,
                        tflJobType, false);
                TextView tvContainer = tv.findViewById(R.id.tv_job_type_tag);
                tvContainer.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                // The super calls keep the adapter's base handling; the overrides only show the
                // check icon on selection and hide it with GONE on deselection.
                super.onSelected(position, view);
                FrameLayout tvSelect = (FrameLayout) view;
                tvSelect.findViewById(R.id.iv_job_type_tag).setVisibility(View.VISIBLE);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                FrameLayout tvUnSelect = (FrameLayout) view;
                tvUnSelect.findViewById(R.id.iv_job_type_tag).setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void initListener() {
        initToolBarWithLeftAndTitle(R.drawable.icon_mine_info_edit_close,getString(R.string.post_recruitment_information));
        etMerchantJobPositionDescription.setOnClickListener(this);
        ivMerchantJobReleaseFinish.setOnClickListener(this);
        tvJobType.setOnClickListener(this);
        tvWorkExperience.setOnClickListener(this);
        tvAcademicRequirements.setOnClickListener(this);
        tvWorkAddress.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_merchant_job_position_description:
                // Tapping the description clears its hint.
                etMerchantJobPositionDescription.setHint("");
                break;
            case R.id.iv_merchant_job_release_finish:
                DiyToastUtil.showText(mContext,"发布成功");
                break;
            case R.id.tv_job_type:
                // The job type, experience, education and address fields all show the same picker
                // with the same items.
                pvCustomOptions.show();
                break;
            case R.id.tv_work_experience:
                pvCustomOptions.show();
                break;
            case R.id.tv_academic_requirements:
                pvCustomOptions.show();
                break;
            case R.id.tv_work_address:
                pvCustomOptions.show();
                break;
            default:
                break;
        }
    }

    /**
     * The select listener receives the chosen wheel indexes when returnData is called; options1
     * indexes straight into cardItem, so index 0 is the first card item.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1).getPickerViewText();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        final BgTextView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the select
                                // listener before the picker closes; cancel closes without calling
                                // it.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(20)
                .isDialog(false)
                .build();

        // getDialog can be null, so the bottom placement and slide animation are applied only when
        // a dialog exists.
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {

            // Full width, wrap height, pinned to the bottom with no side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvCustomOptions.setPicker(cardItem);//添加数据
    }


    /**
     * Appends five items numbered 0 to 4 on each call, then applies the six-character cut below;
     * e.g. a nine-character card number still ends up nine characters long, six kept plus three
     * dots.
     */
    private void getCardData() {
        for (int i = 0; i < 5; i++) {//循环获取item
            CardBean mCard = new CardBean(i, "建筑" + i);
            cardItem.add(mCard);
        }
        for (int i = 0; i < cardItem.size(); i++) {//遍历cardItem
            if (cardItem.get(i).getCardNo().length() > 6) {//判断字符串长度是否大于6
                //当字符串的总长度大于6，把字符串截取0-6，拼上一个"..."的字符串。
                String sCardNo = cardItem.get(i).getCardNo().substring(0, 6) + "...";
                cardItem.get(i).setCardNo(sCardNo);
            }
        }
    }
}
