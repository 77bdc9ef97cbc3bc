package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

/**
 * View binding of the ad container (layout_ad_content) of fragment_local_place: getRoot returns root.
 */
public final class AdContainerBinding implements RootViewProvider {
    public final LinearLayout delegate;
    public final int kind;

    public AdContainerBinding(LinearLayout delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return delegate;
    }
}
