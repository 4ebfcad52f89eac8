// Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout), which no registry serves: a FlowLayout of the
// adapter's tag views; a tap selects or deselects a tag (view.isSelected()), honouring setMaxSelectCount
// (-1 = no limit; with 1, tapping another tag moves the selection), and calls the adapter's hooks.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    /**
     * The selection lives only in this set and is not saved with the view's instance state, so it
     * is lost when the view is recreated, unlike the library, which restores the chosen positions.
     */
    private final Set<Integer> mSelected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelected.clear();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            // The adapter's view is added and selected as it is, without the TagView frame the
            // library wraps around each tag.
            addView(tag);
        }
    }

    private void toggle(int position) {
        if (mSelected.contains(position)) {
            setChecked(position, false);
        } else if (mSelectedMax == 1 && mSelected.size() == 1) {
            setChecked(mSelected.iterator().next(), false);
            setChecked(position, true);
        } else if (mSelectedMax < 0 || mSelected.size() < mSelectedMax) {
            setChecked(position, true);
        }
    }

    private void setChecked(int position, boolean checked) {
        View tag = getChildAt(position);
        tag.setSelected(checked);
        if (checked) {
            mSelected.add(position);
            mTagAdapter.onSelected(position, tag);
        } else {
            mSelected.remove(position);
            mTagAdapter.unSelected(position, tag);
        }
    }
}
