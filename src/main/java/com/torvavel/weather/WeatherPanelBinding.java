/*
 * View binding for a panel made of a ConstraintLayout root, a RecyclerView and a nested
 * NormalTitleBinding, exposing the root through RootViewProvider.getRoot.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WeatherPanelBinding implements RootViewProvider {
    public final NormalTitleBinding helper;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;

    /**
     * Stores the three views as given, without null checks.
     */
    public WeatherPanelBinding(final ConstraintLayout rootController, final RecyclerView recyclerView, final NormalTitleBinding topBarBinding) {
        this.rootLayout = rootController;
        this.recyclerView = recyclerView;
        this.helper = topBarBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
