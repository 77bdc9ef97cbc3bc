/*
 * View binding for a screen rooted in a ConstraintLayout, holding its title TextView, a ViewPager2
 * and three nested bindings; getRoot returns that root layout.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class WeatherScreenBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BannerBinding headerBinding;
    public final LinearBindingHolder contentBinding;
    public final NewsWidgetHolder footerBinding;
    public final TextView titleView;
    public final ViewPager2 pager;

    /**
     * Only stores the given references, with no view lookup or check, so each field is exactly
     * what the caller passed.
     */
    public WeatherScreenBinding(ConstraintLayout rootLayout, BannerBinding headerBinding, LinearBindingHolder contentBinding, NewsWidgetHolder footerBinding, TextView titleView, ViewPager2 pager) {
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.titleView = titleView;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
