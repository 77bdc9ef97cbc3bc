package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a root ad holder, three icons and a footer. presenter and viewModel are assigned after
 * construction and stay null until then.
 */
public abstract class ExpandableCardHolder extends BaseViewHolder2 {
    public static final int VIEW_TYPE_DEFAULT = 0;

    public final AdViewHolder4 root;
    public final LinearLayout footer;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final AppCompatImageView iconExtra;

    public NewsData presenter;
    public NewsListViewModel2 viewModel;

    public ExpandableCardHolder(
            DataBindingComponent bindingComponent,
            View view,
            AdViewHolder4 root,
            AppCompatImageView iconLeft,
            AppCompatImageView iconRight,
            AppCompatImageView iconExtra,
            LinearLayout footer) {
        super(view, 1, bindingComponent);

        this.root = root;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconExtra = iconExtra;
        this.footer = footer;
    }
}
