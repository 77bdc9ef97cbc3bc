/*
 * Immutable pair of an amount and the TimeUnit it is measured in.
 */
package com.torvavel.weather;

import java.util.concurrent.TimeUnit;

public final class TimeSpan {
    public final long amount;
    public final TimeUnit unit;

    public TimeSpan(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
