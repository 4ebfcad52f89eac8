/*
 * Shows a screen with a back arrow and four tab headers, each carrying a badge; tapping a header
 * restyles the titles so that only the tapped one looks selected. initView packs the bound views
 * into two parallel arrays, tabs and tabTitle, whose indexes 0 to 3 are news, comment, like and
 * reply. onClick maps a header's id to that index, and setSelect passes it on to switchTab.
 * initListener walks tabs, so initView must fill the arrays before it runs.
 */
package com.dalberio.sudukuaixun.mvp.circle.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.StaticActivity;
import com.dalberio.sudukuaixun.util.UiUtil;

import q.rorbin.badgeview.QBadgeView;

public class CircleMessageListActivity extends StaticActivity implements View.OnClickListener {

    @BindView(R.id.iv_circle_message_list_back)
    ImageView ivCircleMessageListBack;

    // 创建集合
    private FrameLayout[] tabs;
    /**
     * Kept in the same order as tabs, so tabTitle[i] is the title inside tabs[i].
     */
    private TextView[] tabTitle;

    // 记录上次所点击的位置
    private int mLastIsSelected;

    /**
     * Starts the screen with a bare intent that carries no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, CircleMessageListActivity.class));
    }

    @BindView(R.id.fl_item_circle_message_top_tab_news)
    FrameLayout flItemCircleMessageTopTabNews;
    @BindView(R.id.fl_item_circle_message_top_tab_comment)
    FrameLayout flItemCircleMessageTopTabComment;
    @BindView(R.id.fl_item_circle_message_top_tab_like)
    FrameLayout flItemCircleMessageTopTabLike;
    @BindView(R.id.fl_item_circle_message_top_tab_reply)
    FrameLayout flItemCircleMessageTopTabReply;
    @BindView(R.id.tv_item_circle_message_top_tab_news)
    TextView tvItemCircleMessageTopTabNews;
    @BindView(R.id.tv_item_circle_message_top_tab_comment)
    TextView tvItemCircleMessageTopTabComment;
    @BindView(R.id.tv_item_circle_message_top_tab_like)
    TextView tvItemCircleMessageTopTabLike;
    @BindView(R.id.tv_item_circle_message_top_tab_reply)
    TextView tvItemCircleMessageTopTabReply;

    @Override
    protected int getLayout() {
        return R.layout.activity_circle_message_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // tabs stays null until initView assigns it, so running this loop first would throw
        // NullPointerException.
        for (FrameLayout tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    /**
     * 切换TextView的字体大小与颜色
     *
     * @param position
     */
    private void switchTab(int position) {
        // 把所有的TextView都置为初始状态
        for (TextView textView : tabTitle) {
            // Every title is reset first, including the one about to be selected, so the
            // previously selected tab never has to be tracked in order to clear it.
            textView.setTextColor(UiUtil.getColorRes(R.color.c_9FA0A0));
            textView.setTextSize(15);
            textView.getPaint().setFakeBoldText(false);
        }
        // 把当前点击的TextView设置为点击状态
        tabTitle[position].setTextColor(UiUtil.getColorRes(R.color.c_black));
        // This runs after the reset loop so that it overrides it, and position must be 0 to 3 or
        // the array access throws. The one-argument setTextSize uses sp, so selection grows the
        // text from 15sp to 17sp.
        tabTitle[position].setTextSize(17);
        tabTitle[position].getPaint().setFakeBoldText(true);
        // 记录当前点击的位置
        mLastIsSelected = position;
    }

    /**
     * 设置当前的position
     *
     * @param position
     */
    private void setSelect(int position) {
        // 切换TextView的字体大小与颜色
        switchTab(position);
    }

    @Override
    protected void initView() {
        tabs = new FrameLayout[]{flItemCircleMessageTopTabNews, flItemCircleMessageTopTabComment, flItemCircleMessageTopTabLike, flItemCircleMessageTopTabReply};
        tabTitle = new TextView[]{tvItemCircleMessageTopTabNews, tvItemCircleMessageTopTabComment, tvItemCircleMessageTopTabLike, tvItemCircleMessageTopTabReply};

        for (TextView textView : tabTitle) {
            // Each title gets its own badge showing 2, drawn without a shadow, with badge text
            // size 12 read as sp because the second argument is true.
            new QBadgeView(mContext).bindTarget(textView)
                    .setShowShadow(false)
                    .setBadgeNumber(2).setBadgeTextSize(12, true);
        }

        // 初始化设置
        setSelect(0);

        ivCircleMessageListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and leave the selection unchanged. For example, tapping
        // the like header passes 2, which is the like title's slot in tabTitle.
        switch (v.getId()) {
            case R.id.fl_item_circle_message_top_tab_comment:
                setSelect(1);
                break;
            case R.id.fl_item_circle_message_top_tab_like:
                setSelect(2);
                break;
            case R.id.fl_item_circle_message_top_tab_news:
                setSelect(0);
                break;
            case R.id.fl_item_circle_message_top_tab_reply:
                setSelect(3);
                break;
        }
    }

}
