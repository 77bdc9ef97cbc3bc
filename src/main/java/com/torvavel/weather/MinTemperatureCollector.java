package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.DailyActivity;

/**
 * Adds a day's formatted minimum temperature to DailyActivity's min list, as StringCollector
 * kind 0 does for the maximum.
 */
public final class MinTemperatureCollector extends AbstractSerialEncoder {
    public final DailyActivity activity;
    public final int kind;

    public MinTemperatureCollector(DailyActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void recordPair(String key, String value) {
        activity.minTemperList.add(new TemperaturePoint(ViewInflater.concat(key, value), Integer.parseInt(key)));
    }
}
