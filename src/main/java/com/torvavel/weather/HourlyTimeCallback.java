package com.torvavel.weather;

import java.util.List;

/** Adds one placeholder hourly row with the formatted time as its label. */
public final class HourlyTimeCallback extends AbstractSerialEncoder {
    public final List<RankedEntry> entries;
    public final long timestamp;

    public HourlyTimeCallback(List<RankedEntry> entries, long timestamp) {
        super(0);
        this.entries = entries;
        this.timestamp = timestamp;
    }

    @Override
    public final void recordEvent(String time) {
        entries.add(new RankedEntry(timestamp, time, 0));
    }
}
