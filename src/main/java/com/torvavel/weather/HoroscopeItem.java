package com.torvavel.weather;

/**
 * One zodiac sign as the horoscope screens show it: its icon, name and date range, and the title
 * and subtitle of its card.
 */
public final class HoroscopeItem {
    public int iconRes;
    public String name;
    public String date;
    public String title;
    public String subtitle;
}
