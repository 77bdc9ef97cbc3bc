package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base for rows showing a NewsEntry. Subclasses implement bind and bindExtra. item and
 * cachedBinding start null.
 */
public abstract class IconRowHolder extends BaseViewHolder2 {
    public final AppCompatImageView iconView;
    public NewsEntry item;
    public NewsListViewModel2 cachedBinding;
    public final AppCompatTextView titleView;

    public IconRowHolder(DataBindingComponent dataBindingComponent, View itemView,
            AppCompatImageView iconView,
            AppCompatTextView titleView) {
        super(itemView, 0, dataBindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void bind(NewsEntry item);

    public abstract void bindExtra(NewsListViewModel2 newsModel);
}
