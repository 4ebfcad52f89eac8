// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), which no registry
// serves: the custom layout on top, then one single-choice ListView per column; shown in a Dialog or
// over the activity's content view, at the bottom.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a white panel from the inflated custom layout above up to three equal-width ListView
 * columns. It wraps the panel in a tap-to-dismiss overlay and shows it in a Dialog or on the
 * activity's content view. Clicks store each column's index in mSelected, which returnData
 * reports. The library shows scrolling WheelView wheels here instead of single-choice lists.
 */
public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mSelectListener;
    private final OnOptionsSelectChangeListener mChangeListener;
    private final int mTextSize;
    /** Outer layer: dims the screen, closes on a tap outside the picker. */
    private final FrameLayout mOverlay;
    /** Custom layout + columns. */
    private final LinearLayout mContainer;
    private final LinearLayout mColumns;
    private final Dialog mDialog;
    private final int[] mSelected = new int[3];
    private final ListView[] mColumnViews = new ListView[3];

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener, OnOptionsSelectChangeListener changeListener,
                             int textSize, boolean isDialog) {
        mContext = context;
        mSelectListener = selectListener;
        mChangeListener = changeListener;
        mTextSize = textSize;
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        mContainer.setBackgroundColor(Color.WHITE);
        mContainer.setClickable(true);
        // The given layout is always inflated, so the caller must pass a real layoutRes. The
        // library inflates its own default options layout when no CustomListener is set, and this
        // stub has no such fallback.
        View custom = LayoutInflater.from(context).inflate(layoutRes, mContainer, false);
        mContainer.addView(custom);
        mColumns = new LinearLayout(context);
        int height = (int) (200 * context.getResources().getDisplayMetrics().density);
        mContainer.addView(mColumns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        mOverlay = new FrameLayout(context);
        mOverlay.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mOverlay.setOnClickListener(v -> dismiss());
        if (isDialog) {
            mDialog = new Dialog(context);
            mDialog.setContentView(mOverlay);
        } else {
            mDialog = null;
            mOverlay.setBackgroundColor(0x66000000);
        }
        if (customListener != null) {
            customListener.customLayout(custom);
        }
    }

    public void setPicker(List<T> items) {
        setNPicker(items, null, null);
    }

    /** Independent columns, one per non-null list; each keeps its selected index where it still fits. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        mColumns.removeAllViews();
        addColumn(0, options1);
        addColumn(1, options2);
        addColumn(2, options3);
    }

    public void setSelectOptions(int option1, int option2) {
        mSelected[0] = option1;
        mSelected[1] = option2;
        for (int i = 0; i < 2; i++) {
            ListView column = mColumnViews[i];
            if (column != null && mSelected[i] < column.getCount()) {
                column.setItemChecked(mSelected[i], true);
            }
        }
    }

    private void addColumn(final int index, List<T> items) {
        mColumnViews[index] = null;
        mSelected[index] = items == null ? 0 : Math.max(0, Math.min(mSelected[index], items.size() - 1));
        if (items == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        ListView column = new ListView(mContext);
        column.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        column.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(mTextSize);
                return view;
            }
        });
        column.setOnItemClickListener((parent, view, position, id) -> {
            mSelected[index] = position;
            if (mChangeListener != null) {
                mChangeListener.onOptionsSelectChanged(mSelected[0], mSelected[1], mSelected[2]);
            }
        });
        if (!items.isEmpty()) {
            column.setItemChecked(mSelected[index], true);
            column.setSelection(mSelected[index]);
        }
        mColumnViews[index] = column;
        mColumns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    /** Reports the selected index of each column to the OnOptionsSelectListener. */
    public void returnData() {
        mSelectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], mContainer);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mOverlay.getParent() == null) {
            ViewGroup content = ((Activity) mContext).findViewById(android.R.id.content);
            content.addView(mOverlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mOverlay.getParent() != null) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
        }
    }

    /** Null unless built with isDialog(true). */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The picker panel: the custom layout and the columns under it. */
    public ViewGroup getDialogContainerLayout() {
        return mContainer;
    }
}
