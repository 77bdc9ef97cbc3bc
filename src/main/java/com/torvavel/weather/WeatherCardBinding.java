package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the card's views. getRoot returns the ConstraintLayout, and the header and content are
 * nested bindings.
 */
public final class WeatherCardBinding implements Zn0 {
    public final PurchaseRootBinding headerBinding;
    public final ItemBinding contentBinding;
    public final ImageView iconView;
    public final ConstraintLayout root;
    public WeatherCardBinding(
            ConstraintLayout constraintLayout,
            PurchaseRootBinding purchaseRootBinding,
            ItemBinding itemBinding,
            ImageView imageView) {
        this.root = constraintLayout;
        this.headerBinding = purchaseRootBinding;
        this.contentBinding = itemBinding;
        this.iconView = imageView;
    }
    @Override
    public final View getRoot() {
        return root;
    }
}
