package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.StormActivity;

/**
 * Receives a formatted value for the target picked by variant: 0 appends it to a StringBuilder
 * (the floating window's time label), 2 shows it as the storm screen's pressure (detail row 1).
 */
public final class HazardCallback extends AbstractSerialEncoder {
    public final int variant;
    public final Object target;

    public HazardCallback(Object target, int variant) {
        super(0);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void recordEvent(String tag) {
        switch (this.variant) {
            case 0:
                ((StringBuilder) this.target).append(tag);
                return;
            case 2:
                ((StormActivity) this.target).setDetailValue(1, tag);
                return;
            default:
                return;
        }
    }
}
