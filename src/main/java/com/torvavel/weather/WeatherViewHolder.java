/*
 * Holder for a constraint layout with title, subtitle, icon and media views. getRoot returns the
 * layout as the view for callers to attach.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WeatherViewHolder implements RootViewProvider {
    public final TextView iconView;
    public final ImageView mediaView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Arguments are assigned in order: the first TextView becomes titleView, the second
     * subtitleView and the third iconView.
     */
    public WeatherViewHolder(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.iconView = textView3;
        this.mediaView = imageView;
    }

    @Override // com.torvavel.weather.RootViewProvider
    public final View getRoot() {
        return this.rootLayout;
    }
}
