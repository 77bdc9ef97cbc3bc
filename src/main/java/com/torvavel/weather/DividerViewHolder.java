package com.torvavel.weather;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of a drawer divider row (item_drawer_divider); it binds nothing. */
public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public DividerViewHolder(ConstraintLayout itemView) {
        super(itemView);
    }
}
