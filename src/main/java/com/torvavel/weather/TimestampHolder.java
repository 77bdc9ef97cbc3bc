/*
 * Mutable holder for one long value, which starts at 0.
 */
package com.torvavel.weather;

public final class TimestampHolder {
    public long timestampMillis;
}
