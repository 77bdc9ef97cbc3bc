package com.torvavel.weather;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * A saved place changed: the pages and dots are rebuilt from the saved places, and the page of
 * the changed place (or the first page) is shown.
 */
public final class CityObserver implements Observer {
    public final HomeFragment fragment;
    public final int kind;

    public CityObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        PlaceChangeEvent event = (PlaceChangeEvent) value;
        if (event == null) {
            return;
        }
        ArrayList<CityProvider> places = FontProvider.loadLocalPlaces();
        fragment.cities = places != null ? places : new ArrayList<>();
        fragment.updateCityList();
        if (!fragment.cities.isEmpty()) {
            fragment.switchPage(Math.max(fragment.cities.indexOf(event.place), 0));
        }
    }
}
