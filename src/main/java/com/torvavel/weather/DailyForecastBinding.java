/*
 * Holds the views of a daily forecast screen, each set once in the constructor, and exposes the
 * ConstraintLayout as the root view.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.forecast.widget.DailyForecastView;

public final class DailyForecastBinding implements RootViewProvider {
    public final ConstraintLayout layout;
    public final SqlDriverHolder controller;
    public final RecyclerView recyclerView;
    public final DailyForecastView forecastView;
    public final NormalTitleBinding listener;

    public DailyForecastBinding(ConstraintLayout constraintLayout, SqlDriverHolder commonBottomController, RecyclerView recyclerView, DailyForecastView dailyForecastView, NormalTitleBinding listener) {
        this.layout = constraintLayout;
        this.controller = commonBottomController;
        this.recyclerView = recyclerView;
        this.forecastView = dailyForecastView;
        this.listener = listener;
    }

    /**
     * The root is exactly the ConstraintLayout passed to the constructor, not a view created here.
     */
    @Override
    public final View getRoot() {
        return this.layout;
    }
}
