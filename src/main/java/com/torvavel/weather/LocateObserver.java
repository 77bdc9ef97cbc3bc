package com.torvavel.weather;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

/**
 * Locating found a city (the view model's cityInfo) and delivered the saved places: a city whose
 * key is new is saved and gets its page and dot; then its page is shown.
 */
public final class LocateObserver implements Observer {
    public final HomeFragment fragment;
    public final int kind;

    public LocateObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        CityProvider city = fragment.viewModel.cityInfo;
        if (city == null) {
            return;
        }
        ArrayList<CityProvider> places = (ArrayList<CityProvider>) value;
        if (places == null) {
            places = new ArrayList<>();
        }
        // CityProvider.equals compares keys.
        if (!places.contains(city)) {
            places.add(city);
            FontProvider.saveLocalPlaces(places);
            fragment.cities = places;
            fragment.updateCityList();
        }
        fragment.switchPage(places.indexOf(city));
    }
}
