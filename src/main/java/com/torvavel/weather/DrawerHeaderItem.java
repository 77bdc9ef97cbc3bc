package com.torvavel.weather;

/**
 * The drawer's header row: the current city, its weather line, temperature and icon, and the
 * header's background colour (0 keeps the default).
 */
public final class DrawerHeaderItem {
    public String cityName;
    public String weatherText;
    public String temperature;
    public String timeZone;
    public int weatherIcon;
    public int icon;
    public int headerBackground;
}
