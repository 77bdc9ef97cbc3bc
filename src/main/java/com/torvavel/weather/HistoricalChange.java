/*
 * Immutable sample of a position and a time offset taken at a given uptime; toString shows the
 * uptime and the formatted position but leaves timeOffset out.
 */
package com.torvavel.weather;

public final class HistoricalChange {
    public final long position;
    public final long timeOffset;
    public final long uptimeMillis;

    public HistoricalChange(final long uptimeMillis, final long position, final long timeOffset) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.timeOffset = timeOffset;
    }

    @Override
    public final String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + OffsetFormatter.format(this.position) + ')';
    }
}
