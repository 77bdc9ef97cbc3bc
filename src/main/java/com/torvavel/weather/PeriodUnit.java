package com.torvavel.weather;

/** Unit of a billing {@link Period}. */
public enum PeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
