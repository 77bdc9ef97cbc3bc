/*
 * Holds the views of the home screen's core layout: the root ConstraintLayout, the bindings of the
 * included locate tips, empty-city layout and title bar, and a ViewPager. kind is stored exactly
 * as the creator passes it. getRoot returns root, so generic binding code can attach the layout
 * without knowing the concrete binding.
 */
package com.torvavel.weather;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of layout_main_core in fragment_weather_home: getRoot returns root.
 */
public final class MainCoreBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final SimpleRootBinding locateTips;
    public final EmptyCityBinding emptyLayout;
    public final TitleMainBinding titleBar;
    public final ViewPager viewPager;
    public final int kind;

    public MainCoreBinding(ConstraintLayout root, SimpleRootBinding locateTips, EmptyCityBinding emptyLayout, TitleMainBinding titleBar, ViewPager viewPager, int kind) {
        this.root = root;
        this.locateTips = locateTips;
        this.emptyLayout = emptyLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
