/*
 * Holds the views of one weather list item: a RelativeLayout root with an icon, title, subtitle,
 * time and action texts, and a divider. getRoot returns the RelativeLayout, so the item can be
 * used wherever a RootViewProvider is expected.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class WeatherItemViewHolder implements RootViewProvider {
    public final TextView actionView;
    public final ImageView icon;
    public final RelativeLayout layout;
    public final View divider;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView timeView;

    public WeatherItemViewHolder(RelativeLayout root, ImageView icon, TextView title, TextView content, TextView time, View divider, TextView action) {
        this.layout = root;
        this.icon = icon;
        this.titleView = title;
        // The constructor parameter content is stored as subtitleView.
        this.subtitleView = content;
        this.timeView = time;
        this.divider = divider;
        this.actionView = action;
    }

    @Override
    public final View getRoot() {
        return layout;
    }
}
