/*
 * Spinner adapter whose drop-down draws the item at the stored selected position dark and bold,
 * and every other item lighter and regular; the caller keeps that position current through
 * setSelectedPostion.
 */
package com.dalberio.sudukuaixun.adapter;

import android.content.Context;
import android.support.annotation.ArrayRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    /**
     * Defaults to 0, so the first entry is highlighted until a position is set. Setting it
     * refreshes no views, so the change shows the next time drop-down views are built.
     */
    private int selectedPostion;

    public void setSelectedPostion(int selectedPostion) {
        this.selectedPostion = selectedPostion;
    }

    public SpinnerAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull T[] objects) {
        super(context, resource, objects);
    }

    /**
     * Works like ArrayAdapter's factory of the same name but returns this subclass.
     */
    @NonNull
    public static SpinnerAdapter<CharSequence> createFromResource(@NonNull Context context,
                                                                  @ArrayRes int textArrayResId, @LayoutRes int textViewResId) {
        CharSequence[] strings = context.getResources().getTextArray(textArrayResId);
        return new SpinnerAdapter<>(context, textViewResId, strings);
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        TextView textView = (TextView) view;
        if (selectedPostion == position) {
            textView.setTextColor(0xff373741);
            textView.getPaint().setFakeBoldText(true);
        } else {
            textView.setTextColor(0xff6d6d6d);
            textView.getPaint().setFakeBoldText(false);
        }
        return view;
    }
}
