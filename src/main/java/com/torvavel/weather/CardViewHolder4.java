/*
 * Recycler view holder for an item view, whose ConstraintBinding item is assigned after
 * construction.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder4 extends RecyclerView.ViewHolder {

    public ConstraintBinding item;

    public CardViewHolder4(View itemView) {
        super(itemView);
    }
}
