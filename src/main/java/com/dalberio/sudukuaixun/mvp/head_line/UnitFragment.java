/*
 * Shows a five-column grid of category entries and opens a detail screen when one is tapped. The
 * grid starts empty: initView creates the adapter, and rows only arrive through onEventReceive,
 * which swaps in the collection carried by a CATEGORY_ENTITY event. onItemClick then reads the
 * tapped entry back from the adapter and routes it by whether it has an organization type. The two
 * factory methods store either a page number under "page" or the entry list under
 * "categoryEntityList" in the fragment arguments.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.HeadLineGridAdapter;
import com.dalberio.sudukuaixun.base.StaticFragment;
import com.dalberio.sudukuaixun.constant.EventConstant;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.EventEntity;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UnitFragment extends StaticFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private List<CategoryEntity.ContentBean> mData;
    private List<String> mDataList = new ArrayList<>();
    private HeadLineGridAdapter mAdapter;

    public UnitFragment() {
    }

    public static UnitFragment get(int type) {
        UnitFragment fragment = new UnitFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("page", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static UnitFragment get(List<CategoryEntity.ContentBean> categoryEntityList) {
        UnitFragment fragment = new UnitFragment();

        Bundle bundle = new Bundle();
        // The cast requires the passed List implementation to be Serializable, such as an
        // ArrayList; a list type that is not would fail here with ClassCastException.
        bundle.putSerializable("categoryEntityList", (Serializable) categoryEntityList);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.viewpager_unit;
    }

    @Override
    protected void initView() {
        mAdapter = new HeadLineGridAdapter();
        mAdapter.setOnItemClickListener(this);
        // Five columns per row, so for example twelve entries fill two full rows and leave two
        // tiles in a third.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are read back as ContentBean, so every object that onEventReceive puts into the
        // adapter has to be one, or this cast fails on tap.
        CategoryEntity.ContentBean entity = (CategoryEntity.ContentBean) adapter.getData().get(position);
        // A non-null organization type sends the id to HeadLineUnitActivity as "unitId", a null
        // one sends it to AreaActivity as "townShipId", and both pass the category name.
        if (entity.getOrganizationType() != null) {
            Intent intent = new Intent(mContext, HeadLineUnitActivity.class);
            LogUtil.e("onItemClick.sendIntent()", entity.getId());
            intent.putExtra("unitId", entity.getId());
            intent.putExtra("categoryName", entity.getCategoryName());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, AreaActivity.class);
            LogUtil.e("onItemClick.sendIntent()", entity.getId());
            intent.putExtra("townShipId", entity.getId());
            intent.putExtra("categoryName", entity.getCategoryName());
            startActivity(intent);
        }
    }

    @Override
    public void onEventReceive(EventEntity eventEntity) {
        // Only CATEGORY_ENTITY events are handled, and mAdapter must already exist, so this
        // depends on initView having run.
        if (eventEntity.getCode() == EventConstant.CATEGORY_ENTITY) {
            LogUtil.e("UnitFragment.onEventReceive", JsonUtil.toJson(eventEntity.getObject()));
            // Clearing and refilling the adapter's own list in place, then calling
            // notifyDataSetChanged, replaces the whole grid; the raw Collection cast accepts any
            // collection, so element types are checked only when a tile is tapped.
            mAdapter.getData().clear();
            mAdapter.getData().addAll((Collection) eventEntity.getObject());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returning true asks the base fragment to deliver events, which in this class is the only way
     * the grid receives data.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
