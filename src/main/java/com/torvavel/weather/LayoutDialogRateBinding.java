package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * View binding of layout_dialog_rate: getRoot returns root.
 */
public final class LayoutDialogRateBinding implements RootViewProvider {
    public final LinearLayout root;
    public final View divider;
    public final TextView laterView;
    public final TextView submitView;
    public final RatingBar ratingBar;

    public LayoutDialogRateBinding(LinearLayout root, View divider, TextView laterView, TextView submitView, RatingBar ratingBar) {
        this.root = root;
        this.divider = divider;
        this.laterView = laterView;
        this.submitView = submitView;
        this.ratingBar = ratingBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
