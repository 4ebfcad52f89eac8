/*
 * Shows a coupon management screen with a back-arrow toolbar and a vertical list. The list is
 * filled with fourteen empty-string rows. open() starts the screen. initView sets the toolbar
 * title first and then builds the list through initCouponList.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MineCouponListAdapter;
import com.dalberio.sudukuaixun.base.StaticActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * com.dalberio.sudukuaixun.mvp.mine.secondard_page
 *
 * @Description 优惠券管理页面
 */
public class MineCouponManageActivity extends StaticActivity {

    /**
     * 启动
     * @param context
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MineCouponManageActivity.class);
        context.startActivity(intent);
    }
    /**
     * Created anew on each initCouponList call and then attached to the RecyclerView.
     */
    private MineCouponListAdapter mineCouponListAdapter;
    /**
     * The row data handed to the adapter. It is cleared before refilling, so a repeated call does
     * not stack up more rows.
     */
    private List<String> mData=new ArrayList<>();
    @BindView(R.id.rv_mine_coupon_list)
    RecyclerView rvMineCouponList;
    @Override
    protected void initView() {
        initToolBarWithLeftAndTitle(R.drawable.icon_micro_vision_detail_back,"优惠券管理");
        initCouponList();
    }

    private void initCouponList() {
        mData.clear();
        // i runs from 1 to 14, so exactly fourteen empty strings are added.
        for (int i = 1; i <15 ; i++) {
            mData.add("");
        }
        mineCouponListAdapter = new MineCouponListAdapter();
        // The adapter's own list is emptied before addData, so the row count always equals mData's
        // size.
        mineCouponListAdapter.getData().clear();
        mineCouponListAdapter.addData(mData);
        // A vertical, non-reversed layout manager is set before the adapter, so the fourteen rows
        // stack from the top.
        rvMineCouponList.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        rvMineCouponList.setAdapter(mineCouponListAdapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_coupon_manage;
    }
}
