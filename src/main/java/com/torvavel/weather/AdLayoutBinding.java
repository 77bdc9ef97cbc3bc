package com.torvavel.weather;

import android.view.View;
import android.widget.FrameLayout;

/**
 * View binding of the ad container (ad_layout) of layout_main_core: getRoot returns root.
 */
public final class AdLayoutBinding implements RootViewProvider {
    public final FrameLayout root;
    public final FrameLayout adContainer;

    public AdLayoutBinding(FrameLayout root) {
        this.root = root;
        this.adContainer = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
