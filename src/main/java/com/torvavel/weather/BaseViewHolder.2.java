package com.torvavel.weather;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<V extends BaseViewHolder2> extends RecyclerView.S {

    public final V binding;

    public BaseViewHolder(V binding) {
        // The binding's root becomes the item view, so binding must not be null.
        super(binding.root);
        this.binding = binding;
    }

    public abstract int getViewType();
    public abstract int getItemCount();
    public abstract LinearLayout getContainer();
}
