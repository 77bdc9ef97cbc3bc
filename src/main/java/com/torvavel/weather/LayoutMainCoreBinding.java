/*
 * Holds the main screen's core views: the ViewPager, the tip TextView and nested bindings for the
 * ad, svga, locate-tips, null and title layouts. All are set once in the constructor, and getRoot
 * returns the ConstraintLayout that contains them.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of layout_main_core in activity_main: getRoot returns root.
 */
public final class LayoutMainCoreBinding implements RootViewProvider {
    public final ConstraintLayout root;
    /**
     * Nested layouts are held as their own binding objects rather than as single views, so their
     * inner views are reached through these fields.
     */
    public final AdLayoutBinding adLayout;
    public final SvgaLayoutBinding svgaLayout;
    public final LocateTipsBinding locateTipsLayout;
    public final NullLayoutBinding nullLayout;
    public final TitleMainBinding titleMain;
    public final TextView tvLocateTip;
    public final ViewPager viewPager;

    public LayoutMainCoreBinding(ConstraintLayout root, AdLayoutBinding adLayout, SvgaLayoutBinding svgaLayout, LocateTipsBinding locateTipsLayout, NullLayoutBinding nullLayout, TitleMainBinding titleMain, TextView tvLocateTip, ViewPager viewPager) {
        this.root = root;
        this.adLayout = adLayout;
        this.svgaLayout = svgaLayout;
        this.locateTipsLayout = locateTipsLayout;
        this.nullLayout = nullLayout;
        this.titleMain = titleMain;
        this.tvLocateTip = tvLocateTip;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
