/*
 * Shows one category of micro vision content as a scrolling list with pull-to-refresh and
 * load-more. The category id arrives through the argument bundle built by getFragment, the first
 * page is requested lazily in onLazyInitView, and every request goes through requestData to the
 * presenter. Results come back in getMicroVisionPage, which reads the presenter's refresh flag to
 * decide whether to put newer items on top or append a further page. The adapter holds every row
 * shown, while mMicroVisionListData and mPageNumber keep only what the last appended page
 * reported, and load-more depends on them.
 */
package com.dalberio.sudukuaixun.mvp.micro_vision;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.adapter.MicroVisionRecommendContentAdapter;
import com.dalberio.sudukuaixun.base.DynamicFragment;
import com.dalberio.sudukuaixun.constant.Constant;
import com.dalberio.sudukuaixun.entity.MicroVisionListEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MicroVisionListFragment extends DynamicFragment<MicroVisionListPresenter> implements MicroVisionListContract.View {

    private static final String CATEGORY_ID = "categoryId";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MicroVisionRecommendContentAdapter mAdapter;
    /**
     * Read from the arguments in getBundle. The value -1 leaves the category out of the request,
     * and a missing argument reads as 0.
     */
    private int mCategoryId;
    private List<MicroVisionListEntity.ContentBean> mMicroVisionListData = new ArrayList<>();
    /**
     * Reused for every request and cleared at its start, so no key from an earlier call carries
     * over.
     */
    private Map<String, Object> mParams = new HashMap<>();
    /**
     * Starts at 1 for the first load and is then replaced by the page number each appended
     * response reports.
     */
    private int mPageNumber = 1;

    /**
     * The id goes into the argument bundle, which getBundle later reads into mCategoryId.
     */
    public static MicroVisionListFragment getFragment(int categoryId) {
        MicroVisionListFragment fragment = new MicroVisionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        mCategoryId = bundle.getInt(CATEGORY_ID);
    }

    @Override
    protected void initView() {
        mAdapter = new MicroVisionRecommendContentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestData(mPageNumber, -1, -1, false, true);
    }

    /**
     * Any argument equal to -1 is left out of the map, and only pageSize is always sent. For
     * example the first load, requestData(1, -1, -1, false, true), sends the category id (unless
     * it is -1), pageNumber 1 and pageSize, and shows the loading dialog.
     */
    private void requestData(int pageNumber, long firstId, long lastId, boolean isRefresh, boolean isShowDialog) {
        mParams.clear();
        if (mCategoryId != -1) {
            mParams.put("microvisionCategoryId", mCategoryId);
        }
        if (firstId != -1) {
            mParams.put("firstId", firstId);
        }
        if (lastId != -1) {
            mParams.put("lastId", lastId);
        }
        if (pageNumber != -1) {
            mParams.put("pageNumber", pageNumber);
        }
        mParams.put("pageSize", Constant.PAGE_SIZE);
        mPresenter.getMicroVisionPage(mParams, isRefresh, isShowDialog);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's full data, so the detail screen gets the id
                // of the tapped row.
                MicroVisionListDetailActivity.open(mContext, mAdapter.getData().get(position).getId());
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // This list holds only the last batch appended at the end, not everything shown.
                // An empty last batch sends no request and ends the list.
                if (mMicroVisionListData.size() > 0) {
                    if (mMicroVisionListData.size() < Constant.PAGE_SIZE) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // The page number comes from that batch's response. The last id is the id of
                        // the last item in that batch.
                        requestData(mPageNumber + 1, -1, mMicroVisionListData.get(mMicroVisionListData.size() - 1).getId(), false, false);
                    }
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh needs a top item id to ask for newer content, so an empty list loads
                // its first page again instead.
                if (mAdapter.getData().size() > 0) {
                    // Only firstId is sent and the page number is left out, and isRefresh true
                    // makes the response go to the top of the list.
                    requestData(-1, mAdapter.getData().get(0).getId(), -1, true, false);
                } else {
                    requestData(mPageNumber, -1, -1, false, false);
                }
            }
        });
    }

    @Override
    protected MicroVisionListPresenter createPresenter() {
        return new MicroVisionListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_micro_vision_recommend;
    }

    @Override
    public void getMicroVisionPage(MicroVisionListEntity pData) {
        // Runs on every successful response so that neither the refresh nor the load-more spinner
        // stays open.
        finishRefresh();
        // The flag belongs to the most recent request, so it has to match the request this
        // response answers.
        if (mPresenter.isRefresh()) {
            // A refresh leaves mMicroVisionListData and mPageNumber untouched, so the next
            // load-more still continues from the last appended page.
            mAdapter.addData(0, pData.getContent());
            recyclerView.smoothScrollToPosition(0);
        } else {
            // Replaced rather than accumulated, so onLoadMore sees only the last batch appended.
            mMicroVisionListData.clear();
            mMicroVisionListData.addAll(pData.getContent());
            mPageNumber = pData.getPageNumber();
            mAdapter.addData(mMicroVisionListData);
        }
    }

    @Override
    public void showError(int code, String msg) {
        // Error responses also close both spinners before the base error handling runs.
        finishRefresh();
        super.showError(code, msg);
    }

    private void finishRefresh() {
        // Each indicator closes after a 500 ms delay.
        refreshLayout.finishRefresh(500);
        refreshLayout.finishLoadMore(500);
    }
}
