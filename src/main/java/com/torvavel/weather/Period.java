package com.torvavel.weather;

/** A billing period: count units (e.g. 1 MONTH, 7 DAY). */
public final class Period {
    public final int count;
    public final PeriodUnit unit;

    public Period(int count, PeriodUnit unit) {
        this.count = count;
        this.unit = unit;
    }
}
