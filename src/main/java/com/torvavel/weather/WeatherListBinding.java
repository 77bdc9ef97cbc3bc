/*
 * Holds the views of a weather list layout: a root ConstraintLayout, a RecyclerView and a nested
 * title binding, with the root exposed as the binding's root view.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WeatherListBinding implements RootViewProvider {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    /**
     * Typed as NormalTitleBinding, so this holds another binding object, not a RecyclerView
     * adapter.
     */
    public final NormalTitleBinding contentAdapter;

    public WeatherListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, NormalTitleBinding normalTitleBinding) {
        rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.contentAdapter = normalTitleBinding;
    }

    @Override // com.torvavel.weather.RootViewProvider
    public final View getRoot() {
        return rootLayout;
    }
}
