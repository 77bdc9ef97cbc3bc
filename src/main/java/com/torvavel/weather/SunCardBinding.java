package com.torvavel.weather;

import android.view.View;
import com.torvavel.forecast.widget.SunView;

/**
 * View binding of the sun card (fragment_item_sun_view) of fragment_local_place: getRoot returns root.
 */
public final class SunCardBinding implements RootViewProvider {
    public final SunView root;
    public final SunView sunView;

    public SunCardBinding(SunView root, SunView sunView) {
        this.root = root;
        this.sunView = sunView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
