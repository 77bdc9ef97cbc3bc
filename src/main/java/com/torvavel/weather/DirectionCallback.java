package com.torvavel.weather;

import com.torvavel.forecast.floatingwindow.FloatingWindowAppActivity;
import com.torvavel.forecast.ui.activity.StormActivity;

/**
 * Receives a formatted value for the target picked by variant: 0 is the floating window's minimum
 * temperature (value and unit), 1 the storm screen's movement speed (detail row 4).
 */
public final class DirectionCallback extends AbstractSerialEncoder {
    public final int variant;
    public final Object target;

    public DirectionCallback(Object obj, int i) {
        super(0);
        this.variant = i;
        this.target = obj;
    }

    @Override
    public void recordPair(String value, String unit) {
        if (this.variant == 0) {
            FloatingWindowBinding binding = (FloatingWindowBinding) ((FloatingWindowAppActivity) this.target).binding;
            binding.temperatureMin.setText(value);
            binding.temperatureMinUnit.setText(unit);
        }
    }

    @Override
    public void recordEvent(String text) {
        if (this.variant == 1) {
            ((StormActivity) this.target).setDetailValue(4, text);
        }
    }
}
