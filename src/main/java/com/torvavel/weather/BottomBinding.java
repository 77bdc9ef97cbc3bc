/*
 * Keeps the five views of the storm bottom sheet in final fields that the constructor sets once,
 * so each reference stays fixed for the binding's life. getRoot hands out the ConstraintLayout as
 * the single view that RootViewProvider callers see.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the bottom sheet (layout_storm_bottom) of activity_storm: getRoot returns root.
 */
public final class BottomBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final View divider;
    public final RecyclerView detailsView;
    public final TextView statusView;
    public final TextView timeView;

    /**
     * The views are stored as given, with no null checks, so a missing view only shows up when its
     * field is used.
     */
    public BottomBinding(ConstraintLayout root, View divider, RecyclerView detailsView, TextView statusView, TextView timeView) {
        this.root = root;
        this.divider = divider;
        this.detailsView = detailsView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
