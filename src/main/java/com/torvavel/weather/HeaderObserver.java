package com.torvavel.weather;

import androidx.lifecycle.Observer;

/**
 * Weather of a city has loaded: when it is the city on screen, its text, temperature and icon go
 * into the drawer header, which keeps its city name and background.
 */
public final class HeaderObserver implements Observer {
    public final HomeFragment fragment;

    public HeaderObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        WeatherEvent event = (WeatherEvent) value;
        // The loaded header carries the city id in cityName.
        if (event == null || event.header.cityName == null || !event.header.cityName.equals(fragment.currentCityId)) {
            return;
        }
        DrawerHeaderItem item = new DrawerHeaderItem();
        DrawerHeaderItem current = (DrawerHeaderItem) fragment.drawerItems.get(0);
        item.cityName = current.cityName;
        item.timeZone = current.timeZone;
        item.weatherText = event.header.weatherText;
        item.temperature = event.header.temperature;
        item.weatherIcon = event.header.icon;
        fragment.updateHeaderItem(item);
    }
}
