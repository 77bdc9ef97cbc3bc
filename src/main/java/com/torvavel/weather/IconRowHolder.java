/*
 * Data-binding base for a row with an icon view and a title view, created with no observable local
 * fields (the 0 passed to ViewDataBinding). The two views are fixed at construction, while item
 * and cachedBinding are public and mutable.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for rows showing a NewsData. Subclasses implement bind and bindExtra. item and
 * cachedBinding start null.
 */
public abstract class IconRowHolder extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public NewsData item;
    public BaseViewModel cachedBinding;
    public final AppCompatTextView titleView;

    public IconRowHolder(DataBindingComponent dataBindingComponent, View itemView,
            AppCompatImageView iconView,
            AppCompatTextView titleView) {
        super(dataBindingComponent, itemView, 0);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void bind(NewsData item);

    public abstract void bindExtra(BaseViewModel newsModel);
}
