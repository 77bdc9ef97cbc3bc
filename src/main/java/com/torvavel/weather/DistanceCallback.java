package com.torvavel.weather;

import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;

/**
 * Writes the formatted visibility into the first detail row of the floating window.
 */
public final class DistanceCallback extends AbstractSerialEncoder {
    public final FloatingWindowAppActivity activity;

    public DistanceCallback(FloatingWindowAppActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final void recordEvent(String text) {
        activity.setDetailValue(FloatingWindowAppActivity.DEFAULT_INDEX, text);
    }
}
