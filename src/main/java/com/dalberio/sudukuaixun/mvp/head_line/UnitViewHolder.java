/*
 * A grid cell holder with image and text slots; the constructor only passes the item view to the
 * base class and leaves both unset.
 */
package com.dalberio.sudukuaixun.mvp.head_line;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class UnitViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    TextView textView;

    public UnitViewHolder(View itemView) {
        super(itemView);
    }
}
