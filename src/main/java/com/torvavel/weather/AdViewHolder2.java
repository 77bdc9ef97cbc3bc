/*
 * Declares the views and variables of an ad layout bound through Android data binding; subclasses
 * supply the binding logic, while this class keeps the view references passed to its constructor.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class AdViewHolder2 extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView iconView;
    public final MediaHolder mediaHolder;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatTextView titleView;
    /**
     * The two binding variables are not constructor arguments, so they stay null until assigned
     * after construction.
     */
    public PendingState callback;
    public NewsListViewModel adData;

    public AdViewHolder2(
            DataBindingComponent bindingComponent,
            View root,
            FrameLayout container,
            AppCompatImageView iconView,
            MediaHolder mediaHolder,
            LinearLayoutCompat actionsLayout,
            AppCompatTextView titleView
    ) {
        // The third argument tells ViewDataBinding how many observable local fields this layout
        // tracks, here one.
        super(bindingComponent, root, 1);
        this.container = container;
        this.iconView = iconView;
        this.mediaHolder = mediaHolder;
        this.actionsLayout = actionsLayout;
        this.titleView = titleView;
    }

    public static final int DEFAULT_TYPE = 0;
}
