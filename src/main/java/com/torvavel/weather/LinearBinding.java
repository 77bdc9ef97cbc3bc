/*
 * Holds the views of a LinearLayout-rooted layout: a title, a container, a ViewPager and a
 * NormalTitleBinding. getRoot returns the layout passed in as rootView, through RootViewProvider
 * rather than ViewBinding.
 */
package com.torvavel.weather;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class LinearBinding implements RootViewProvider {
    public final LinearLayout container;
    public final ViewPager pager;
    /**
     * The field is typed as NormalTitleBinding, not as a pager adapter class.
     */
    public final NormalTitleBinding pagerAdapter;
    public final LinearLayout root;
    public final TextView title;

    public LinearBinding(LinearLayout rootView, TextView title, LinearLayout container, ViewPager pager, NormalTitleBinding pagerAdapter) {
        this.root = rootView;
        this.title = title;
        this.container = container;
        this.pager = pager;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
