package com.torvavel.weather;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holding its data binding. Each kind of row names the layout that takes its ad and
 * the binding variables that receive the item and the listener.
 */
public abstract class BaseViewHolder2<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;

    @SuppressWarnings("unchecked")
    public BaseViewHolder2(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = (B) binding;
    }

    public abstract LinearLayout getAdLayout();

    public abstract int getItemVariableId();

    public abstract int getListenerVariableId();
}
