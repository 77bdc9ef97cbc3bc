/*
 * Abstract data-binding class that exposes one layout's views as public final fields: two
 * RecyclerViews, a container, a progress bar, a title TextView, and the NewsWidgetHolder and
 * TitleSearchBinding parts. Concrete subclasses must implement ViewDataBinding's abstract binding
 * methods.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseHolderView extends ViewDataBinding {
    public static final int TYPE_DEFAULT = 0;
    public final TitleSearchBinding animation;
    public final RecyclerView primaryList;
    public final LinearLayout container;
    public final NewsWidgetHolder adapter;
    public final ProgressBar progressBar;
    public final RecyclerView secondaryList;
    public final TextView titleView;

    public BaseHolderView(DataBindingComponent dataBindingComponent, View view,
                           RecyclerView primaryList, LinearLayout container, NewsWidgetHolder adapter, TitleSearchBinding animation,
                           ProgressBar progressBar, RecyclerView secondaryList, TextView titleView) {
        // The last argument is ViewDataBinding's local field count; zero means this binding
        // observes no observable fields of its own.
        super(dataBindingComponent, view, 0);
        this.primaryList = primaryList;
        this.container = container;
        this.adapter = adapter;
        this.animation = animation;
        this.progressBar = progressBar;
        this.secondaryList = secondaryList;
        this.titleView = titleView;
    }

}
