/*
 * Runs the headline tab: a search box, a banner, a paged view of units, a city spinner and a
 * refreshable news list. When the fragment is first shown, onLazyInitView asks the presenter for
 * cities and units, and its refresh handler asks for the top/hot rows and the first news page.
 * Each answer arrives in one of the Success callbacks, which fills the matching widget. The news
 * list is one shared list, headLineMultiItemEntityList, backing the RecyclerView adapter: a
 * refresh clears it, top/hot rows are inserted at its head, and pages are appended. Both news
 * requests share the parameter map, which also carries the paging cursor.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldevel.pageview.view.PageView;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.HeadLineMultiRVAdapter;
import com.dalberio.sudukuaixun.adapter.HeadlineUnitAdapter;
import com.dalberio.sudukuaixun.base.DynamicFragment;
import com.dalberio.sudukuaixun.constant.Constant;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.entity.HeadLineMultiItemEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.mvp.head_line_search.HeadLineSearchActivity;
import com.dalberio.sudukuaixun.util.DensityUtil;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.widget.dialog.RedPacketDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadLineFragment extends DynamicFragment<HeadLinePresenter> implements HeadLineContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.et_headline_search)
    EditText etHeadLineSearch;
    @BindView(R.id.banner_headline)
    Banner bannerHeadLine;
    @BindView(R.id.pv_unit)
    PageView pvUnit;
    @BindView(R.id.iv_red_packet)
    ImageView ivRedPacket;
    @BindView(R.id.spinner_location)
    Spinner spinnerLocation;
    @BindView(R.id.rv_headline_container)
    RecyclerView rvHeadLineContainer;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Most recent page delivered to pageSuccess. Load-more uses its size and last id to decide
     * whether and where to continue; null means no page has arrived.
     */
    private NewsEntity newsEntity;
    private NewsEntityContent newsEntityContent;


    /**
     * Drawable ids shown by the banner, filled in initBanner.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * City ids kept in the same order as locations, so index i in both lists refers to the same
     * city.
     */
    private List<Integer> currentCityIds = new ArrayList<>();

    /**
     * Backs the news adapter directly, so every change here must be followed by
     * notifyDataSetChanged to show on screen.
     */
    private List<HeadLineMultiItemEntity> headLineMultiItemEntityList = new ArrayList<>();
    private HeadLineMultiRVAdapter adapter;
    private int addCount;
    private HeadlineUnitAdapter unitAdapter;


    public HeadLineFragment() {

    }


    /**
     * City names passed to the spinner through Hawk under the key CITY_LIST.
     */
    private List<String> locations = new ArrayList<>();
    private List<UnitFragment> mUnitFragmentList = new ArrayList<>();
    private Boolean isErr = false;
    private ArrayAdapter<String> locationAdapter;
    private int categoryEntityListCount = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    public static HeadLineFragment getFragment() {
        return new HeadLineFragment();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The adapter holds this list object itself, so later clears, inserts and appends reach it
        // without resetting the adapter.
        adapter = new HeadLineMultiRVAdapter(headLineMultiItemEntityList);
        adapter.setOnItemClickListener(this);
        rvHeadLineContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvHeadLineContainer.setAdapter(adapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The city list comes back through cityPageSuccess, which then builds the spinner.
        mPresenter.cityPage();
        List cityIds = Hawk.get("CITY_IDS");
        // Every news request sends this area value; it stays in map for the fragment's lifetime.
        map.put("area", 8);

        // initUnit creates unitAdapter, which unitCategorySuccess later attaches to pvUnit.
        initUnit();
        initBanner();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The work runs 500 ms later on the list's message queue. finishRefresh is called
                // as soon as the requests are issued, not when their answers arrive.
                rvHeadLineContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh starts over: no cursor, no old rows.
                        map.remove("lastId");
                        headLineMultiItemEntityList.clear();
                        adapter.notifyDataSetChanged();
                        // Both requests share map, which now has no lastId, so page returns the
                        // first page.
                        mPresenter.topOrHotNews(map);
                        mPresenter.page(map);
                        refreshlayout.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                rvHeadLineContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No page has come in yet: there is nothing to page on from.
                        if (newsEntity == null) {
                            refreshlayout.finishLoadMore();
                            return;
                        }
                        // A page shorter than Constant.PAGE_SIZE is taken as the last one, so
                        // loading stops in the no-more-data state and no request is made.
                        if (newsEntity.getContent().size()<Constant.PAGE_SIZE){
                            refreshlayout.finishLoadMoreWithNoMoreData();
                        }
                        else
                        {
                            // Cursor paging: the id of the last item on the current page becomes
                            // "lastId". With 10 items, that is the id at index 9.
                            map.put("lastId",newsEntity.getContent().get(newsEntity.getContent().size()-1).getId());
                            // pageSuccess appends the next page and replaces newsEntity, so the
                            // following load-more continues from that page's last id.
                            mPresenter.page(map);
                            // As with the refresh, the indicator stops as soon as the request is
                            // sent.
                            refreshlayout.finishLoadMore();
                        }
                    }
                }, 500);
            }
        });
    }

    private void initUnit() {
        // The category list comes back through unitCategorySuccess.
        mPresenter.getUnit(8);
        unitAdapter = new HeadlineUnitAdapter(getContext());
        unitAdapter.setOnItemClickListener(new HeadlineUnitAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // The clicked item is read from the adapter's own data by position.
                CategoryEntity.ContentBean bean = unitAdapter.getRawData().get(position);
                int id = bean.getId();

                LogUtil.e("initUnit", "click " + id);
                // A non-null organization type opens the unit screen with the id as unitId. A null
                // one opens the area screen with the id as townShipId. Both pass the category
                // name.
                if(bean.getOrganizationType()!=null)
                {
                    Intent intent=new Intent(mContext,HeadLineUnitActivity.class);
                    intent.putExtra("unitId",id);
                    intent.putExtra("categoryName",bean.getCategoryName());
                    startActivity(intent);
                }
                else{//社区
                    Intent intent=new Intent(mContext,AreaActivity.class);
                    intent.putExtra("townShipId",id);
                    intent.putExtra("categoryName",bean.getCategoryName());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 初始化Banner
     */
    private void initBanner() {
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        // Four copies of one drawable.
        bannerHeadLine.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(BannerConfig.NUM_INDICATOR)
                .start();

    }

    /**
     * 初始化SPINNER的数据源
     */
    private void initSpinner() {
        // Reads the names that cityPageSuccess stored under CITY_LIST just before calling this
        // method.
        locationAdapter = new ArrayAdapter<String>(mContext, R.layout.head_line_spinner_item, Hawk.<List<String>>get("CITY_LIST"));
        locationAdapter.setDropDownViewResource(R.layout.head_line_spinner_drop_down_item);
        spinnerLocation.setPopupBackgroundResource(R.drawable.bg_spinner_temp);
        spinnerLocation.setAdapter(locationAdapter);
        // Both selection callbacks are empty, so choosing a city changes no request.
        spinnerLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The drop-down offsets are given in dp and converted to pixels: 36 dp down and 12 dp
        // across.
        spinnerLocation.setDropDownVerticalOffset((int) DensityUtil.dp2px(mContext, 36));
        spinnerLocation.setDropDownHorizontalOffset((int) DensityUtil.dp2px(mContext, 12));

    }


    /**
     * HeadLineFragment_ViewBinding wires this method to all three ids, and the switch picks the
     * screen or dialog to open.
     */
    @OnClick({R.id.et_headline_search, R.id.iv_red_packet, R.id.ll_headline_broke})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_headline_search:
                HeadLineSearchActivity.open(mContext);
                break;
            case R.id.iv_red_packet:
                new RedPacketDialog(mContext, R.drawable.bg_erma_pop, R.drawable.icon_popclose).show();

                break;
            case R.id.ll_headline_broke:
                HeadLineBrokeActivity.open(mContext);

            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field. The row comes from the clicked adapter's data,
        // and its data id is sent as newsId.
        HeadLineMultiItemEntity entity = (HeadLineMultiItemEntity) adapter.getData().get(position);
        Intent intent = new Intent(mContext, HeadLineDetailActivity.class);
        intent.putExtra("newsId", entity.getData().getId());
        startActivity(intent);
        // The toast shows the zero-based position, so tapping the first row reports 0.
        ToastUtil.showToast("点击了第" + position + "个item");
    }

    private Map<String, Object> map = new HashMap<>();


    @Override
    protected HeadLinePresenter createPresenter() {
        return new HeadLinePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_head_line;
    }

    @Override
    public void pageSuccess(NewsEntity entity) {
        ToastUtil.showToast("获取新闻列表成功");
        LogUtil.e("pageSuccess", JsonUtil.toJson(entity));
        initNewsData(entity);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void merchantCategoryPageSuccess(Object object) {

    }

    @Override
    public void townShipOrganizationPageSuccess(CategoryEntity categoryEntity) {
    }

    /**
     * Top/hot rows go before the paged rows, whichever of the two answers comes first.
     */
    @Override
    public void topOrHotNewsSuccess(List<NewsEntityContent> topList) {
        LogUtil.e("topOrHotNewsSuccess", JsonUtil.toJson(topList));
        ToastUtil.showToast("获取置顶/推荐新闻成功");
        // at counts the rows inserted so far, so top/hot items keep their own order at the head.
        // With rows A and B already present and a reply of T1 and T2, the list becomes T1, T2, A,
        // B.
        int at = 0;
        for (int i = 0; i < topList.size(); i++) {
            LogUtil.e("topOrHotNewsSuccess", topList.get(i).toString());
            // ThreePicture becomes a multi-picture row; Text and SinglePicture become normal rows.
            // Any other cover type is skipped and does not advance at.
            switch (topList.get(i).getCoverType()) {
                case "ThreePicture":
                    headLineMultiItemEntityList.add(at++,
                            new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_MULTI_TYPE, 1, topList.get(i)));
                    break;
                case "Text":
                    headLineMultiItemEntityList.add(at++,
                            new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 1, topList.get(i)));
                    break;
                case "SinglePicture":
                    LogUtil.e("topOrHotNewsSuccess_SinglePicture", topList.get(i).toString());
                    headLineMultiItemEntityList.add(at++,
                            new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 1, topList.get(i)));
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void detailSuccess(Object newsDetailEntity) {

        LogUtil.e("detailSuccess", JsonUtil.toJson(newsDetailEntity));

    }

    @Override
    public void cityPageSuccess(List<CityEntity> cityEntityList) {

        LogUtil.e("cityPageSuccess", JsonUtil.toJson(cityEntityList));
        // Names and ids are appended side by side. The lists are not cleared first, so a second
        // reply adds to the entries already there.
        for (int i = 0; i < cityEntityList.size(); i++) {
            locations.add(cityEntityList.get(i).getCityName());
            currentCityIds.add(cityEntityList.get(i).getId());
        }
        // Both lists are persisted with Hawk; initSpinner reads the names back from CITY_LIST.
        Hawk.put("CITY_LIST", locations);
        Hawk.put("CITY_IDS", currentCityIds);
        initSpinner();


    }


    @Override
    public void unitCategorySuccess(List<CategoryEntity.ContentBean> contentBeanList) {
        LogUtil.d("unitCategorySuccess", JsonUtil.toJson(contentBeanList));

        // The page view gets its adapter only once the categories arrive; updateAll then fills it.
        pvUnit.setAdapter(unitAdapter);


        unitAdapter.updateAll(contentBeanList);

    }

    @Override
    public void communityPageSuccess(CategoryEntity categoryEntity) {


    }


    /**
     * Stores the page for load-more and appends one row per item. Callers must call
     * notifyDataSetChanged afterwards.
     */
    private void initNewsData(NewsEntity newsEntity) {
        //获取最新新闻
        this.newsEntity = newsEntity;

        for (int i = 0; i < newsEntity.getContent().size(); i++) {
            LogUtil.e("pageSuccess", newsEntity.getContent().get(i).toString());
            // ThreePicture maps to a multi-picture row. SinglePicture, Text and an empty cover
            // type map to a normal row, and other values add no row. A null cover type throws from
            // the string switch.
            switch (newsEntity.getContent().get(i).getCoverType()) {
                case "ThreePicture":
                    headLineMultiItemEntityList.add(
                            new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_MULTI_TYPE, 1, newsEntity.getContent().get(i)));
                    break;
                case "SinglePicture":
                    LogUtil.e("pageSuccess", newsEntity.getContent().get(i).toString());
                    headLineMultiItemEntityList.add(
                            new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 1, newsEntity.getContent().get(i)));
                    break;
                case "Text":
                    headLineMultiItemEntityList.add(
                            new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 1, newsEntity.getContent().get(i)));
                    break;
                case "":
                    headLineMultiItemEntityList.add(
                            new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 1, newsEntity.getContent().get(i)));
                    break;
            }
        }

    }
}
