package com.torvavel.weather;

/**
 * One zodiac sign as the horoscope screens show it: its icon, name and date range.
 */
public final class HoroscopeItem {
    public int iconRes;
    public String name;
    public String date;
}
