// Stand-in for the PageView library's PageView (com.soldevel.pageview), whose source is not in the repo and which
// no registry serves: a horizontally paged grid of BasePageAdapter.ROWS x COLUMNS cells, a RecyclerView with a
// horizontal GridLayoutManager that settles on whole pages. It reads no attributes and uses no resources.
package com.soldevel.pageview.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.soldevel.pageview.adapter.BasePageAdapter;

public class PageView extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private BasePageAdapter mAdapter;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, BasePageAdapter.ROWS, GridLayoutManager.HORIZONTAL, false));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                int width = rv.getWidth();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && width > 0) {
                    int offset = rv.computeHorizontalScrollOffset();
                    int target = Math.round((float) offset / width) * width;
                    if (target != offset) {
                        rv.smoothScrollBy(target - offset, 0);
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(BasePageAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Cell widths follow the width before the grid measures its cells.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (mAdapter != null && width > 0) {
            mAdapter.setCellWidth(width / BasePageAdapter.COLUMNS);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
