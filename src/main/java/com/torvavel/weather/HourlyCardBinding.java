/*
 * Typed holder for the hourly forecast card: the HourlyForecastView, a divider line and the title,
 * inside the ConstraintLayout that getRoot returns. The constructor only stores its arguments,
 * including the int kind, so each field stays the instance the caller created.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.torvavel.forecast.widget.HourlyForecastView;

/**
 * View binding of the hourly card (fragment_item_hourly) of fragment_local_place: getRoot returns root.
 */
public final class HourlyCardBinding implements RootViewProvider {
    public final ConstraintLayout root;
    public final HourlyForecastView indicator;
    public final View hourlyLine;
    public final TextView titleView;
    public final int kind;

    public HourlyCardBinding(ConstraintLayout root, HourlyForecastView indicator, View hourlyLine, TextView titleView, int kind) {
        this.root = root;
        this.indicator = indicator;
        this.hourlyLine = hourlyLine;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
