// Stand-in for the PageView library's BasePageAdapter (com.soldevel.pageview), whose source is not in the repo and
// which no registry serves: feeds PageView's grid of ROWS x COLUMNS cells per page. The grid fills each page
// column by column, so the cell at adapter position p shows the raw item at the "adjusted" position that puts
// the raw items on each page row by row; cells past the last item get a null adjusted item.
package com.soldevel.pageview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePageAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int ROWS = 2;
    public static final int COLUMNS = 5;
    private static final int PAGE = ROWS * COLUMNS;

    protected Context mContext;
    private final List<T> mRawData = new ArrayList<>();
    private int mCellWidth;

    public BasePageAdapter(Context context) {
        mContext = context;
    }

    protected abstract VH getViewHolder(View view, int viewType);

    protected abstract int getLayoutId(int viewType);

    protected abstract void convert(VH holder, int originalPos, T originalItem, int adjustedPos, T adjustedItem);

    /** Keeps the list as the raw data; the last page is padded with null items. */
    public void updateAll(List<T> data) {
        mRawData.clear();
        mRawData.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getRawData() {
        return mRawData;
    }

    /** Set by PageView from its width, so that one page shows COLUMNS cells. */
    public void setCellWidth(int cellWidth) {
        if (cellWidth != mCellWidth) {
            mCellWidth = cellWidth;
            notifyDataSetChanged();
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return getViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (mCellWidth > 0) {
            holder.itemView.getLayoutParams().width = mCellWidth;
        }
        int inPage = position % PAGE;
        int adjusted = position - inPage + (inPage % ROWS) * COLUMNS + inPage / ROWS;
        convert(holder, position, item(position), adjusted, item(adjusted));
    }

    private T item(int position) {
        return position < mRawData.size() ? mRawData.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return (mRawData.size() + PAGE - 1) / PAGE * PAGE;
    }
}
