package com.torvavel.weather;

import com.google.android.gms.maps.model.MarkerOptions;
import com.torvavel.forecast.ui.activity.StormActivity;

/**
 * Takes a storm's formatted range (distance) as the title of its marker's info window, before
 * StormActivity adds the marker.
 */
public final class MarkerIconCallback extends AbstractSerialEncoder {
    public final StormActivity activity;
    public final MarkerOptions options;

    public MarkerIconCallback(StormActivity activity, MarkerOptions options) {
        super(0);
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void recordEvent(String range) {
        options.title(range);
    }
}
