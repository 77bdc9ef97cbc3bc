/*
 * Serves as the data-binding base for a card layout with a media root, three icon views and a
 * footer row, plus bindable news data and a view model.
 */
package com.torvavel.weather;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ExpandableCardHolder extends ViewDataBinding {
    public static final int VIEW_TYPE_DEFAULT = 0;

    public final MediaHolder root;
    public final LinearLayout footer;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final AppCompatImageView iconExtra;

    /**
     * The constructor does not set presenter or viewModel, so both start as null until binding
     * assigns them.
     */
    public NewsData presenter;
    public BaseViewModel viewModel;

    public ExpandableCardHolder(
            DataBindingComponent bindingComponent,
            View view,
            MediaHolder root,
            AppCompatImageView iconLeft,
            AppCompatImageView iconRight,
            AppCompatImageView iconExtra,
            LinearLayout footer) {
        // The 1 is ViewDataBinding's local field count, the number of observable variables this
        // binding watches.
        super(bindingComponent, view, 1);

        this.root = root;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconExtra = iconExtra;
        this.footer = footer;
    }
}
