/*
 * Runs one organization category's news screen: an image banner, a horizontal strip of
 * organization entries, and a vertical feed that holds top/hot and paged news in a single list.
 * initView reads unitId and categoryName from the launching Intent, loads the strip once and
 * starts an automatic refresh; initData builds both adapters. A refresh empties the shared row
 * list and asks again for top/hot news and the first page, while load-more pages on from the id of
 * the last item of the latest page. The presenter's answers come back through the
 * HeadLineUnitContract.View callbacks, which add to headLineMultiItemEntityList, the list the feed
 * adapter was built on, and then redraw. Tapping a feed row opens its detail screen; tapping any
 * strip entry opens the certificate screen.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.HeadLineMultiRVAdapter;
import com.dalberio.sudukuaixun.adapter.RvCertificateAdapter;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.constant.Constant;
import com.dalberio.sudukuaixun.entity.HeadLineMultiItemEntity;
import com.dalberio.sudukuaixun.entity.NewsEntity;
import com.dalberio.sudukuaixun.entity.NewsEntityContent;
import com.dalberio.sudukuaixun.entity.OrganizationEntity;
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

public class HeadLineUnitActivity extends DynamicActivity<HeadLineUnitPresenter> implements HeadLineUnitContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.banner_head_line_unit)
    Banner bnHeadLineUnit;
    @BindView(R.id.rv_headline_unit_container)
    RecyclerView rvHeadLineUnitContainer;
    @BindView(R.id.rv_head_line_unit_certificate_container)
    RecyclerView rvHeadLineUnitCertificateContainer;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Drawable resource ids shown by the banner, filled in initView.
     */
    private List<Integer> list = new ArrayList<>();
    private HeadLineMultiRVAdapter adapter;
    private List<HeadLineMultiItemEntity> datas02 = new ArrayList<>();
    private final List<String> mData = new ArrayList<>();
    private RvCertificateAdapter rvCertificateAdapter;
    /**
     * Query for news pages, shared by refresh and load-more: refresh rebuilds it, and load-more
     * adds lastId to whatever refresh put in.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Query for top/hot news; its only entry, organizationCategory, is set once in initView.
     */
    private Map<String, Object> mapTop = new HashMap<>();
    /**
     * Rows shown by the feed adapter; top/hot rows are inserted at the front and page rows are
     * appended at the end.
     */
    private List<HeadLineMultiItemEntity> headLineMultiItemEntityList = new ArrayList<>();

    /**
     * Most recent page received; it stays null until the first pageSuccess, and load-more reads it
     * as its paging cursor.
     */
    private NewsEntity newsEntity;
    /**
     * Created and started in initMap from initView, then stopped in onDestroy.
     */
    private AMapLocationClient mLocationClient;


    @Override
    protected int getLayout() {
        return R.layout.activity_head_line_unit;
    }

    /**
     * Starts the screen without extras, so initView reads unitId as -1 and categoryName as null;
     * callers that need a category must add both extras themselves.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, HeadLineUnitActivity.class));
    }

    /**
     * Stops location updates only while the client reports it is started; the client has to exist,
     * which initView guarantees through initMap.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        // Four guide drawables become the banner's images.
        list.add(R.drawable.bg_guide_01);
        list.add(R.drawable.bg_guide_02);
        list.add(R.drawable.bg_guide_03);
        list.add(R.drawable.bg_guide_04);
        initMap();
        // The value falls back to -1 when the Intent has no unitId; it feeds the top/hot query,
        // the strip request and the page query.
        final int unitId = getIntent().getIntExtra("unitId", -1);
        String categoryName = getIntent().getStringExtra("categoryName");
        mapTop.put("organizationCategory", unitId);
        initToolBarWithLeftAndTitle(R.drawable.icon_micro_vision_detail_back,categoryName);
        tvUnitTitle.setText(categoryName + "头条");
        // The strip is requested only here, so a refresh does not reload it.
        mPresenter.filePage(unitId);
        bnHeadLineUnit.setImages(list).setImageLoader(new GlideImageLoader()).setBannerStyle(BannerConfig.NUM_INDICATOR).start();
        refreshLayout.setEnableLoadMore(true);
        // Starts a refresh so the feed loads without a pull; the listener set below does the
        // actual loading.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The work runs 500 ms later on the main thread through the RecyclerView's
                // handler; finishRefresh runs right after the requests are sent, not when they are
                // answered.
                rvHeadLineUnitContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新逻辑
                        // A refresh starts over: no old rows.
                        headLineMultiItemEntityList.clear();
                        mPresenter.topOrHotNews(mapTop);
                        // Clearing drops any lastId left by an earlier load-more, so the first
                        // page is requested again.
                        map.clear();
                        map.put("area", 8);
                        map.put("organizationCategoryId",unitId);
                        mPresenter.page(map);
                        // Redraws straight after the clear so the old rows disappear at once; new
                        // rows come in through the callbacks.
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Runs 500 ms later, like refresh, and ends the load-more animation without
                // waiting for the reply.
                rvHeadLineUnitContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载逻辑
                        // No page has come in yet: there is nothing to page on from.
                        if (newsEntity == null) {
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // A page shorter than Constant.PAGE_SIZE is treated as the last one. With
                        // a page size of 10, a page of 7 items ends paging, while a full page of
                        // 10 sends lastId set to the id of its 10th item.
                        if (newsEntity.getContent().size() < Constant.PAGE_SIZE) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // Only lastId changes between pages; area and organizationCategoryId
                            // carry over from the last refresh.
                            map.put("lastId", newsEntity.getContent().get(newsEntity.getContent().size() - 1).getId());
                            mPresenter.page(map);
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, 500);
            }
        });
    }


    /**
     * Creates the AMap location client with the application context and starts it; a listener then
     * shows the resolved address in a toast.
     */
    private void initMap(){
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //启动定位
        mLocationClient.startLocation();

        //定位监听
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location, or one with a non-zero error code, is ignored without any
                // message.
                if (null != location) {
                    //errCode等于0代表定位成功
                    if(location.getErrorCode() == 0){
                        ToastUtil.showToast(location.getAddress());
                    }
                }
            }
        };
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
    }


    @Override
    protected void initData() {
        // The feed adapter is built on headLineMultiItemEntityList, which the callbacks change
        // before they call notifyDataSetChanged.
        adapter = new HeadLineMultiRVAdapter(headLineMultiItemEntityList);
        adapter.getData().clear();
        rvHeadLineUnitContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rvHeadLineUnitContainer.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initCertificate();
    }

    /**
     * Sets up the horizontal strip; every item opens the same certificate screen, whatever its
     * position.
     */
    private void initCertificate() {
        rvCertificateAdapter = new RvCertificateAdapter();
        rvHeadLineUnitCertificateContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvHeadLineUnitCertificateContainer.setAdapter(rvCertificateAdapter);
        rvCertificateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HeadLineCertificateActivity.open(mContext);
            }
        });
    }

    @Override
    protected HeadLineUnitPresenter createPresenter() {
        return new HeadLineUnitPresenter();
    }

    /**
     * Replaces the strip's contents with the new list instead of appending to them.
     */
    @Override
    public void filePageSuccess(List<OrganizationEntity> organizationEntities) {
        LogUtil.e("filePageSuccess", JsonUtil.toJson(organizationEntities));
        rvCertificateAdapter.getData().clear();
        rvCertificateAdapter.getData().addAll(organizationEntities);
        rvCertificateAdapter.notifyDataSetChanged();
    }

    /**
     * Appends the page's rows after any rows already in the list, then redraws the feed.
     */
    @Override
    public void pageSuccess(NewsEntity newsEntity) {
        initNewsData(newsEntity);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the page for load-more, then maps each item's cover type to a row: SinglePicture and
     * Text become NORMAL_TYPE, and ThreePicture becomes NORMAL_MULTI_TYPE. Any other cover type
     * adds no row, so a page of Text, ThreePicture and one other type adds two rows.
     */
    private void initNewsData(NewsEntity newsEntity) {
        this.newsEntity = newsEntity;
        for (int i = 0; i < newsEntity.getContent().size(); i++) {
            LogUtil.e("pageSuccess", newsEntity.getContent().get(i).toString());
            switch (newsEntity.getContent().get(i).getCoverType()) {
                case "SinglePicture":
                    LogUtil.e("pageSuccess", newsEntity.getContent().get(i).toString());
                    headLineMultiItemEntityList.add(new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, newsEntity.getContent().get(i)));
                    break;
                case "ThreePicture":
                    //添加小的类型头条
                    headLineMultiItemEntityList.add(new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_MULTI_TYPE, newsEntity.getContent().get(i)));
                    break;
                case "Text":
                    headLineMultiItemEntityList.add(new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, newsEntity.getContent().get(i)));
                    break;
            }
        }
    }

    /**
     * Shows a toast once the list has arrived, before any rows are added.
     */
    @Override
    public void topOrHotNewsSuccess(List<NewsEntityContent> newsEntityContents) {
        LogUtil.e("topOrHotNewsSuccess", JsonUtil.toJson(newsEntityContents));
        ToastUtil.showToast("获取置顶/推荐新闻成功");

        // Top/hot items use the two-argument constructor with 2 as the second value and go
        // before the paged rows, whichever of the two answers comes first.
        int at = 0;
        for (int i = 0; i < newsEntityContents.size(); i++) {
            LogUtil.e("topOrHotNewsSuccess", newsEntityContents.get(i).toString());
            switch (newsEntityContents.get(i).getCoverType()) {
                case "SinglePicture":
                    LogUtil.e("topOrHotNewsSuccess_SinglePicture", newsEntityContents.get(i).toString());
                    headLineMultiItemEntityList.add(at++, new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 2, newsEntityContents.get(i)));
                    break;
                case "ThreePicture":
                    //添加小的类型头条
                    headLineMultiItemEntityList.add(at++, new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_MULTI_TYPE, 2, newsEntityContents.get(i)));
                    break;
                case "Text":
                    headLineMultiItemEntityList.add(at++, new HeadLineMultiItemEntity(HeadLineMultiItemEntity.NORMAL_TYPE, 2, newsEntityContents.get(i)));
                    break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the row from the adapter that was clicked and passes its news id to the detail screen
     * as the "newsId" extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HeadLineMultiItemEntity entity = (HeadLineMultiItemEntity) adapter.getData().get(position);
        Intent intent = new Intent(mContext, HeadLineDetailActivity.class);
        intent.putExtra("newsId", entity.getData().getId());
        startActivity(intent);
    }
}
