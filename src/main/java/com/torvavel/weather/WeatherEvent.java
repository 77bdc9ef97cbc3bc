package com.torvavel.weather;

/** Bus event: a city's weather loaded; header is the drawer header item showing it. */
public final class WeatherEvent {
    public final DrawerHeaderItem header;

    public WeatherEvent(DrawerHeaderItem header) {
        this.header = header;
    }
}
