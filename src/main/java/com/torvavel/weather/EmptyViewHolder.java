/*
 * RecyclerView view holder that adds only a view-type constant to the base holder.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder
extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public EmptyViewHolder(View view) {
        super(view);
    }
}
