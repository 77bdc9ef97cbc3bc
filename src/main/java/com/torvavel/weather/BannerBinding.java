package com.torvavel.weather;

import android.view.View;

/**
 * View binding of the bottom banner container (layout_bottom_banner / ad_layout): getRoot returns
 * root.
 */
public final class BannerBinding implements RootViewProvider {
    public final View root;

    public BannerBinding(View root) {
        this.root = root;
    }

    public static BannerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new BannerBinding(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
