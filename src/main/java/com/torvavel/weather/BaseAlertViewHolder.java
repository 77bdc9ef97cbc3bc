package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Row holder with an ad loader and a root container fixed at construction. stateHolder and
 * listener are assigned later.
 */
public abstract class BaseAlertViewHolder extends BaseViewHolder3 {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public NewsListViewModel2 stateHolder;
    public NewsData listener;
    public final AdViewHolder4 loader;
    public final LinearLayout container;

    public BaseAlertViewHolder(DataBindingComponent bindingComponent, View view, AdViewHolder4 nativeAdLoader, LinearLayout root) {
        super(view, 1, bindingComponent);
        this.loader = nativeAdLoader;
        this.container = root;
    }
}
