package com.torvavel.weather;

/** Kind of a cell in the sign-in calendar: a weekday heading or a date. */
public enum SignDayType {
    WEEK,
    DATE
}
