/*
 * Lists houses of one category inside a pager page. The category string goes in through the
 * fragment's arguments and is read back in getBundle. Lazy initialisation sets up the adapter and
 * asks the presenter for the pinned listings of area 8. When they arrive, they replace the
 * adapter's data and start a page request for the same area. Page results are then appended after
 * the pinned items. Tapping any row opens the detail screen.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantRvHouseListAdapter;
import com.dalberio.sudukuaixun.base.DynamicFragment;
import com.dalberio.sudukuaixun.entity.HouseListEntity;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantHouseFragment extends DynamicFragment<MerchantHousePresenter> implements MerchantHouseContract.View {

    @BindView(R.id.rv_merchant_house_list_container)
    RecyclerView rvMerchantHouseListContainer;

    private static final String CATEGORY_TYPE = "categoryType";

    private String mCategoryType;

    private final List<String> mData = new ArrayList<>();

    /**
     * Query for the page request; it is cleared before each use so no key from an earlier request
     * remains.
     */
    private Map<String,Object> map = new HashMap<>();

    private MerchantRvHouseListAdapter merchantRvHouseListAdapter;

    /**
     * Stores the category in the arguments bundle, so the value is restored with the fragment and
     * read back by getBundle.
     */
    public static MerchantHouseFragment getFragment(String categoryType) {
        MerchantHouseFragment merchantHouseFragment = new MerchantHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_TYPE, categoryType);
        merchantHouseFragment.setArguments(bundle);
        return merchantHouseFragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getBundle(Bundle bundle) {
        mCategoryType = bundle.getString(CATEGORY_TYPE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_house;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initMerchantHouseRvList();
    }

    private void initMerchantHouseRvList() {
        // The pinned-list request starts here; its answer arrives in topListSuccess, which uses
        // the adapter built below.
        mPresenter.topList(8,mCategoryType);

        merchantRvHouseListAdapter = new MerchantRvHouseListAdapter();
        merchantRvHouseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is not passed on, so every row opens the same detail screen.
                MerchantHouseDetailActivity.open(mContext);
            }
        });
        rvMerchantHouseListContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvMerchantHouseListContainer.setAdapter(merchantRvHouseListAdapter);

    }

    @Override
    protected MerchantHousePresenter createPresenter() {
        return new MerchantHousePresenter();
    }

    @Override
    public void PageSuccess(HouseListEntity houseListEntity) {
        LogUtil.e("PageSuccessInMerchantHouse", JsonUtil.toJson(houseListEntity));
        // Appends this page after the rows already shown, which are the pinned items placed by
        // topListSuccess.
        merchantRvHouseListAdapter.addData(houseListEntity.getContent());
        merchantRvHouseListAdapter.notifyDataSetChanged();
    }

    @Override
    public void topListSuccess(List<HouseListEntity.ContentBean> list) {
        LogUtil.e("topListSuccess",JsonUtil.toJson(list));
        // Empties the adapter's list in place, so a repeated topList response replaces the pinned
        // rows instead of stacking them.
        merchantRvHouseListAdapter.getData().clear();
        merchantRvHouseListAdapter.addData(list);
        map.clear();
        map.put("areaId",8);
        // A category of "New" leaves out the type key, so the page query is {areaId=8}; for any
        // other category, for example "Rent", it is {areaId=8, type=Rent}. mCategoryType must not
        // be null here.
        if(!mCategoryType.equals("New")){
            map.put("type",mCategoryType);
        }
        mPresenter.Page(map);
    }


}
