package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.DailyActivity;

/**
 * kind selects the behavior. With 0, recordPair adds a temperature point to a DailyActivity. With 1,
 * recordEvent appends to a StringBuilder. Every other call is ignored.
 */
public final class StringCollector extends AbstractSerialEncoder {

    public final int kind;

    public final Object target;

    public StringCollector(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void recordPair(String key, String value) {
        switch (kind) {
            case 0:
                ((DailyActivity) target).maxTemperList.add(
                        new TemperaturePoint(ViewInflater.concat(key, value), Integer.parseInt(key)));
                return;
            default:
                return;
        }
    }

    @Override
    public void recordEvent(String str) {
        switch (kind) {
            case 1:
                ((StringBuilder) target).append(str).append(",");
                return;
            default:
                return;
        }
    }
}
