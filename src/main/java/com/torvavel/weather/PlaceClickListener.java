/*
 * Keeps the latitude and longitude given at construction and, on each click, starts RadarActivity
 * with them.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torvavel.forecast.ui.activity.RadarActivity;

/** The home radar card: opens the radar at the page's place. */
public final class PlaceClickListener implements View.OnClickListener {
    public final ForecastSource binding;
    public final double latitude;
    public final double longitude;

    public PlaceClickListener(ForecastSource binding, double latitude, double longitude) {
        this.binding = binding;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void onClick(View view) {
        // The coordinates are fixed when the listener is built, so a later change of place needs a
        // new listener.
        Context context = view.getContext();
        Intent intent = new Intent(context, RadarActivity.class);
        // The extras are put as doubles, so the radar screen must read radar_lat and radar_lon as
        // double extras.
        intent.putExtra("radar_lat", latitude);
        intent.putExtra("radar_lon", longitude);
        context.startActivity(intent);
    }
}
