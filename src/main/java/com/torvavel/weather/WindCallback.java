package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.StormActivity;

// Receives a formatted wind speed: mode 0 appends it to a StringBuilder, 1 shows it as the storm's gust.
public final class WindCallback extends AbstractSerialEncoder {
    public final Object target;
    public final int mode;

    public WindCallback(Object target, int mode) {
        super(0);
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void recordEvent(String text) {
        switch (this.mode) {
            case 0:
                ((StringBuilder) this.target).append(text);
                return;
            default:
                ((StormActivity) this.target).setDetailValue(2, text);
        }
    }
}
