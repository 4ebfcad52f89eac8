/*
 * Shows the form for publishing a second-hand house listing. Setup fills five sample picker
 * entries, builds a bottom options picker with a custom layout, sets the toolbar, and fills a
 * multi-select tag flow with six labels. The data must be filled before the picker is built
 * because setPicker reads cardItem. Tapping the address or the type field opens the same picker. A
 * selected tag shows its small check icon, and an unselected one hides it.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.entity.CardBean;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class MerchantHouseReleaseActivity extends StaticActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_tool_bar)
    FrameLayout flToolBar;
    @BindView(R.id.et_merchant_house_release_title)
    EditText etMerchantHouseReleaseTitle;
    @BindView(R.id.et_merchant_house_release_price)
    EditText etMerchantHouseReleasePrice;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.et_merchant_house_release_area)
    EditText etMerchantHouseReleaseArea;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.et_merchant_house_release_detail_address)
    EditText etMerchantHouseReleaseDetailAddress;
    @BindView(R.id.et_merchant_house_release_purchase_time)
    EditText etMerchantHouseReleasePurchaseTime;
    @BindView(R.id.et_merchant_house_release_property)
    EditText etMerchantHouseReleaseProperty;
    @BindView(R.id.et_merchant_house_position_description)
    EditText etMerchantHousePositionDescription;
    @BindView(R.id.tfl_house_tag)
    TagFlowLayout tflHouseTag;
    @BindView(R.id.iv_merchant_house_release_finish)
    ImageView ivMerchantHouseReleaseFinish;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * One picker instance is shared by the address and type fields.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Data for the picker's single column; the options1 index in the select callback points into
     * this list.
     */
    private ArrayList<CardBean> cardItem = new ArrayList<>();

    /**
     * Labels for the tag flow; their order gives the position passed to getView, onSelected and
     * unSelected.
     */
    private String[] mVals = new String[]
            {"毛胚", "带装修", "带车位", "不带车位", "免费停车", "设备齐全"};

    public static void open(Context context) {
        context.startActivity(new Intent(context, MerchantHouseReleaseActivity.class));
    }

    @Override
    protected void initView() {

        // Must come before the picker is built, which hands this list to setPicker.
        getCardData();
        initCustomOptionPicker();
        initToolBarWithLeftAndTitle(R.drawable.icon_head_line_broke_close, "发布二手房信息");
        initTag();
    }

    private void initTag(){
        LayoutInflater mInflater = LayoutInflater.from(this);
        // -1 places no limit on how many tags can be selected at once.
        tflHouseTag.setMaxSelectCount(-1);
        tflHouseTag.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the flow layout without attaching it, so the adapter returns
                // the view for the library to add. The layout's root must be a FrameLayout for
                // this cast to work.
                FrameLayout tagView = (FrameLayout) mInflater.inflate(R.layout.tv_tag_merchant_flow_style, tflHouseTag, false);
                TextView textView = tagView.findViewById(R.id.tv_job_type_tag);
                textView.setText(s);
                return tagView;
            }

            @Override
            public void onSelected(int position, View view) {
                // Calling super keeps the library's own handling of a selection change.
                super.onSelected(position, view);
                FrameLayout tagView = (FrameLayout) view;
                ImageView ivTagIcon = tagView.findViewById(R.id.iv_job_type_tag);
                //显示选中标签的小图标
                ivTagIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                FrameLayout tagView = (FrameLayout) view;
                ImageView ivTagIcon = tagView.findViewById(R.id.iv_job_type_tag);
                //不选中的时候隐藏小图标
                ivTagIcon.setVisibility(View.GONE);
            }
        });
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {//选中事件回调
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the row chosen in the only column, for example 2 points to the third
                // entry in cardItem.
                String cardNumber = cardItem.get(options1).getPickerViewText();

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout must contain tv_finish and a BgTextView with id
                        // iv_cancel, or these lookups return null.
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final BgTextView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the current selection to onOptionsSelect, so it
                                // runs before the picker is dismissed.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the picker without returning data, so onOptionsSelect
                                // does not run.
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .setContentTextSize(20)
                .isDialog(false)//是否显示为对话框样式
                .build();

        // The block only takes effect when the picker has a dialog. It pins the content to the
        // bottom at full width with no side margins and uses the slide animation.
        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {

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
        // Passes a single list, which gives a picker with one column.
        pvCustomOptions.setPicker(cardItem);//添加数据源
    }

    /**
     * Adds five entries with indexes 0 to 4, named from "建筑" plus the index.
     */
    private void getCardData() {//模拟数据
        for (int i = 0; i < 5; i++) {
            cardItem.add(new CardBean(i, "建筑" + i));
        }

        for (int i = 0; i < cardItem.size(); i++) {
            // A name longer than six characters is cut to its first six plus "...", so a
            // nine-character name is shown as six characters followed by "...".
            if (cardItem.get(i).getCardNo().length() > 6) {
                String substring = cardItem.get(i).getCardNo().substring(0, 6) + "...";
                cardItem.get(i).setCardNo(substring);
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_merchant_house_release;
    }

    /**
     * Both fields open the same picker over the same list.
     */
    @OnClick({R.id.tv_house_address, R.id.tv_house_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_house_address:
                pvCustomOptions.show();
                break;
            case R.id.tv_house_type:
                pvCustomOptions.show();
                break;
        }
    }
}
