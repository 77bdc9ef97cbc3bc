package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseHolder extends BaseViewHolder3 {

    public static final int DEFAULT_FLAGS = 0;

    public NewsListViewModel2 adapter;
    public NewsData callback;
    public final AdViewHolder4 binder;
    public final LinearLayout container;

    public BaseHolder(BindingComponent bindingAdapter, View root, AdViewHolder4 binder, LinearLayout container) {
        // The holder is always built with 1 and the binding component. binder and container are
        // fixed for the holder's life.
        super(root, 1, bindingAdapter);
        this.binder = binder;
        this.container = container;
    }
}
