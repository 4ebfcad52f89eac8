/*
 * Shows one region's headline screen: a title, a banner, a paged grid of sub-units and a news list
 * that can be refreshed and paged. The list is headLineMultiItemEntityList, which the adapter
 * draws. A refresh clears the list and asks the presenter for top/hot news and the first page;
 * load-more sends the id of the last row of the latest page as lastId. The presenter answers
 * through topOrHotNewsSuccess, which inserts rows at the front, and pageSuccess, which appends.
 * Tapping a unit opens either a unit screen or this same screen for the tapped township, and
 * tapping a news row opens its detail.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soldevel.pageview.view.PageView;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.HeadLineMultiRVAdapter;
import com.dalberio.sudukuaixun.adapter.HeadlineUnitAdapter;
import com.dalberio.sudukuaixun.base.BaseApplication;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.constant.Constant;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.HeadLineMultiItemEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.loader.GlideImageLoader;
import com.dalberio.sudukuaixun.util.JsonUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：头条-区域
 */
public class AreaActivity extends DynamicActivity<AreaPresenter> implements AreaContract.View,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.banner_headline)
    Banner bannerHeadLine;
    @BindView(R.id.tv_area_title)
    TextView tvAreaTitle;
    @BindView(R.id.pv_unit)
    PageView pvUnit;
    @BindView(R.id.tv_area_head_line_title)
    TextView tvAreaHeadLineTitle;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_headline_container)
    RecyclerView rvHeadLineContainer;

    /**
     * Drawable ids shown by the banner.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Backing list handed to the adapter; rows added here appear after notifyDataSetChanged.
     */
    private List<HeadLineMultiItemEntity> headLineMultiItemEntityList = new ArrayList<>();
    private HeadLineMultiRVAdapter adapter;
    private SparseArray<UnitFragment> mUnitFragmentList = new SparseArray<>();
    private HeadlineUnitAdapter unitAdapter;
    private NewsEntityContent newsEntityContent;
    private Boolean isErr = false;
    private Map<String, Object> map = new HashMap<>();
    private List<CategoryEntity.ContentBean> rawCategoryEntityList2;
    private List<CategoryEntity.ContentBean> rawCategoryEntityList1;
    private List<CategoryEntity.ContentBean> categoryEntityList;
    /**
     * Holds the most recent page; load-more checks its content for null to tell that no page has
     * arrived yet.
     */
    private NewsEntity newsEntity = new NewsEntity();
    private int categoryEntityListCount = 0;
    private int addCount;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AreaActivity.class));
    }

    @Override
    protected void initData() {
        adapter = new HeadLineMultiRVAdapter(headLineMultiItemEntityList);
        adapter.getData().clear();
        adapter.setOnItemClickListener(this);
        rvHeadLineContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvHeadLineContainer.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // -1 means no township extra was given, and only then is townShipId left out of the unit
        // request.
        int townShipId = getIntent().getIntExtra("townShipId", -1);
        String categoryName = getIntent().getStringExtra("categoryName");
        initToolBarWithLeft(R.drawable.icon_circle_message_list_back);
        map.put("areaId", 8);
        if (townShipId != -1){
            map.put("townShipId", townShipId);
        }
        tvAreaTitle.setText(categoryName);
        tvAreaHeadLineTitle.setText(categoryName + "头条");
        initUnit();
        initBanner();
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Requests go out after a 500 ms delay on the list's handler.
                rvHeadLineContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The map is rebuilt, so topOrHotNews is called with townShip alone and
                        // page with townShip and area; when no extra was given, townShip is sent
                        // as -1.
                        map.clear();
                        map.put("townShip", townShipId);
                        // A refresh starts over: no old rows.
                        headLineMultiItemEntityList.clear();
                        adapter.notifyDataSetChanged();
                        mPresenter.topOrHotNews(map);
                        LogUtil.e("map", map);
                        map.put("area", 8);
                        mPresenter.page(map);
                        // The refresh spinner stops as soon as the requests are sent, not when the
                        // answers arrive.
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                rvHeadLineContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No page has come in yet: there is nothing to page on from.
                        if (newsEntity.getContent() == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // A page shorter than PAGE_SIZE is taken as the last one, and a full page
                        // of exactly PAGE_SIZE rows triggers one more request. If that request
                        // returns no rows, size 0 is below PAGE_SIZE, so the next load-more
                        // reports no more data; get(size-1) is only reached in the else branch,
                        // where the page holds at least PAGE_SIZE rows.
                        if (newsEntity.getContent().size() < Constant.PAGE_SIZE) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
                        }else {
                            map.clear();
                            map.put("area", 8);
                            map.put("townShip", townShipId);
                            LogUtil.e("lastId", newsEntity.getContent().get(newsEntity.getContent().size()-1).getId());
                            // Each pageSuccess replaces newsEntity, so this lastId cursor moves
                            // forward page by page.
                            map.put("lastId", newsEntity.getContent().get(newsEntity.getContent().size()-1).getId());
                            mPresenter.page(map);
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, 500);
            }
        });
    }

    /**
     * 描述：初始化单位
     */
    private void initUnit() {
        // The unit request uses the map as built so far, areaId plus townShipId if present, before
        // any refresh clears it.
        mPresenter.getUnitArea(map);
        unitAdapter = new HeadlineUnitAdapter(BaseApplication.getContext());
        pvUnit.setAdapter(unitAdapter);
        unitAdapter.setOnItemClickListener(new HeadlineUnitAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                CategoryEntity.ContentBean contentBean = unitAdapter.getRawData().get(position);
                int unitId = contentBean.getId();
                LogUtil.e("initUnit", "click " + unitId);
                // A non-null organization type opens HeadLineUnitActivity with unitId. Any other
                // entry reopens this activity with its id as townShipId, so each tap on a township
                // stacks a new screen.
                if (contentBean.getOrganizationType() != null){
                    Intent intent = new Intent(mContext, HeadLineUnitActivity.class);
                    intent.putExtra("unitId", unitId);
                    intent.putExtra("categoryName", contentBean.getCategoryName());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, AreaActivity.class);
                    intent.putExtra("townShipId", unitId);
                    intent.putExtra("categoryName", contentBean.getCategoryName());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 描述：初始化banner
     */
    private void initBanner() {
        // The banner cycles these four resource ids, loaded through GlideImageLoader.
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        list.add(R.drawable.temp_banner);
        bannerHeadLine.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setBannerStyle(BannerConfig.NUM_INDICATOR).start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_area;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the adapter's current data, so top/hot rows at the front are counted as
        // well.
        HeadLineMultiItemEntity item = (HeadLineMultiItemEntity) adapter.getData().get(position);
        Intent intent = new Intent(mContext, HeadLineDetailActivity.class);
        intent.putExtra("newsId", item.getData().getId());
        startActivity(intent);
        ToastUtil.showToast("点击了第" + position +"个item");

    }

    @Override
    protected AreaPresenter createPresenter() {
        return new AreaPresenter();
    }

    @Override
    public void pageSuccess(NewsEntity newsEntity) {
        ToastUtil.showToast("获取新闻列表成功");
        LogUtil.e("pageSuccessInArea", JsonUtil.toJson(newsEntity));
        // Rows are appended first, then a single notify redraws the whole list.
        initNewsData(newsEntity);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void topOrHotNewsSuccess(List<NewsEntityContent> newsEntityContent) {
        LogUtil.e("topOrHotNewsSuccess", JsonUtil.toJson(newsEntityContent));
        ToastUtil.showToast("获取置顶/推荐新闻成功");
        // Top/hot rows go before the paged rows, whichever of the two answers comes first.
        int at = 0;
        for (int i = 0; i < newsEntityContent.size(); i++) {
            LogUtil.e("topOrHotNewsSuccess", newsEntityContent.get(i).toString());
            switch (newsEntityContent.get(i).getCoverType()) {
                case "SinglePicture":
                    LogUtil.e("topOrHotNewsSuccess_SinglePicture", newsEntityContent.get(i).toString());
                    // The three-argument form with 2 is used only for top/hot rows; paged rows use
                    // the two-argument form.
                    headLineMultiItemEntityList.add(at++, new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 2, newsEntityContent.get(i)));
                    break;
                case "ThreePicture":
                    headLineMultiItemEntityList.add(at++, new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_MULTI_TYPE, 2, newsEntityContent.get(i)));
                    break;
                case "Text":
                    headLineMultiItemEntityList.add(at++, new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 2, newsEntityContent.get(i)));
                    break;

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void detailSuccess(Object data) {
        LogUtil.e("detailSuccess", JsonUtil.toJson(data));
    }

    @Override
    public void cityOrganizationPageSuccess(CategoryEntity data) {

    }

    @Override
    public void townShipPageSuccess(CategoryEntity data) {

    }

    @Override
    public void communityPageSuccess(CategoryEntity newsEntity) {

    }

    @Override
    public void townShipOrganizationPageSuccess(CategoryEntity newsEntity) {

    }

    @Override
    public void unitCategoryAreaSuccess(List<CategoryEntity.ContentBean> list) {
        LogUtil.d("unitCategoryAreaSuccess", JsonUtil.toJson(list));
        // Hands the whole list to unitAdapter, whose raw data the unit click handler reads by
        // position.
        unitAdapter.updateAll(list);
    }

    @Override
    public void merchantCategoryPageSuccess(Object newsEntity) {

    }

    /**
     * 描述：循环按类型加入list
     * @param newsEntity 返回的数据
     */
    private void initNewsData(NewsEntity newsEntity) {
        // The page is stored before its rows are appended, so load-more sees this page's size and
        // last id.
        this.newsEntity = newsEntity;
        for (int i = 0; i < newsEntity.getContent().size(); i++) {
            LogUtil.e("initNewsDataInArea", newsEntity.getContent().get(i).toString());
            switch (newsEntity.getContent().get(i).getCoverType()) {
                case "SinglePicture":
                    LogUtil.e("pageSuccessInArea", newsEntity.getContent().get(i).toString());
                    // Paged rows always go at the end, after any top/hot rows already in the list.
                    headLineMultiItemEntityList.add(new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, newsEntity.getContent().get(i)));
                    break;
                case "ThreePicture":
                    headLineMultiItemEntityList.add(new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_MULTI_TYPE, newsEntity.getContent().get(i)));
                    break;
                case "Text":
                    headLineMultiItemEntityList.add(new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, newsEntity.getContent().get(i)));
                    break;
            }
        }
    }
}
