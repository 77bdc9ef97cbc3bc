/*
 * Holds the views of one inflated layout (a container, an indicator, content and a title) and
 * exposes the container as the root view, typed according to variant.
 */
package com.torvavel.weather;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViewHolder implements RootViewProvider {
    public final int variant;
    public final ViewGroup container;
    public final View indicator;
    public final View content;
    public final TextView titleView;

    public RootViewHolder(ViewGroup container, View indicator, View content, TextView titleView, int variant) {
        this.variant = variant;
        this.container = container;
        this.indicator = indicator;
        this.content = content;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        // Variant 0 casts the container to ConstraintLayout and any other value casts it to
        // LinearLayout; a container of the wrong type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.container;
            default:
                return (LinearLayout) this.container;
        }
    }
}
