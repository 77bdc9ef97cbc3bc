/*
 * Holds the city search screen's views in final fields, while ActivitySearchBindingImpl finds each
 * view and supplies it.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding of activity_search: the search bar, the top-cities container with its list, the
 * result list, a progress bar and the loading animation.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding implements RootViewProvider {
    /**
     * In the Impl constructor, adapter wraps the loading animation and listener wraps the title
     * search bar; primaryList is the top-cities list and secondaryList is the result list.
     */
    public final LoadingSvgaBinding adapter;
    public final View container;
    public final TitleSearchBinding listener;
    public final RecyclerView primaryList;
    public final ProgressBar progressBar;
    public final RecyclerView secondaryList;
    public final View titleView;

    public ActivitySearchBinding(Object component, View root, LoadingSvgaBinding adapter, View container,
                                 TitleSearchBinding listener, RecyclerView primaryList, ProgressBar progressBar,
                                 RecyclerView secondaryList, View titleView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(component, root, 0);
        this.adapter = adapter;
        this.container = container;
        this.listener = listener;
        this.primaryList = primaryList;
        this.progressBar = progressBar;
        this.secondaryList = secondaryList;
        this.titleView = titleView;
    }
}
