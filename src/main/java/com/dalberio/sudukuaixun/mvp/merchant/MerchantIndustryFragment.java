/*
 * A tab page for one industry. getFragment stores the industry id in the fragment arguments, and
 * getBundle reads it back into mIndustryId. The fragment creates its own MerchantIndustryPresenter
 * and implements all three view callbacks by logging the received data as JSON under fixed tags.
 * Its RecyclerView field is filled by MerchantIndustryFragment_ViewBinding.
 */
package com.dalberio.sudukuaixun.mvp.merchant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MerchantRvHouseListAdapter;
import com.dalberio.sudukuaixun.base.DynamicFragment;
import com.dalberio.sudukuaixun.entity.HotListEntity;
import com.dalberio.sudukuaixun.entity.MerchantEntity;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantIndustryFragment extends DynamicFragment<MerchantIndustryPresenter> implements MerchantIndustryContract.View {

    private MerchantRvHouseListAdapter merchantRvHouseListAdapter;

    @BindView(R.id.rv_merchant_industry_list_container)
    RecyclerView rvMerchantIndustryListContainer;

    private int mIndustryId;
    private final List<String> mData = new ArrayList<>();
    private static final String INDUSTRY_ID = "industryId";

    /**
     * putInt unboxes industryId, so passing null throws NullPointerException.
     * MerchantIndustryActivity passes -1 when its own extra is missing.
     */
    public static MerchantIndustryFragment getFragment(Integer industryId) {
        MerchantIndustryFragment fragment = new MerchantIndustryFragment();
        Bundle args = new Bundle();
        args.putInt(INDUSTRY_ID, industryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is absent.
        mIndustryId = bundle.getInt(INDUSTRY_ID);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_industry;
    }

    @Override
    protected void initView() {
    }

    private Map<String,Object> map = new HashMap<>();

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected MerchantIndustryPresenter createPresenter() {
        return new MerchantIndustryPresenter();
    }

    @Override
    public void PageSuccess(MerchantEntity merchantEntity) {
        // Serialises the whole entity with JsonUtil before logging, so large responses produce
        // long log lines.
        LogUtil.e("PageSuccessInIndustry", JsonUtil.toJson(merchantEntity));
    }

    @Override
    public void topMerchantListSuccess(List<MerchantEntity.ContentBean> entityList) {
        LogUtil.e("topMerchantListSuccess", JsonUtil.toJson(entityList));
    }

    @Override
    public void indexHotListSuccess(List<HotListEntity> entityList) {
        LogUtil.e("indexHotListSuccess", JsonUtil.toJson(entityList));
    }
}
