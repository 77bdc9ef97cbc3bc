package com.torvavel.weather;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

/** Changes to the main screen's city list and its pages, in the order the place manager made them. */
public final class CityListOps {
    /** Appends the city at the end of the list. */
    public static void add(List<CityProvider> cities, CityProvider city) {
        cities.add(city);
    }

    /** Moves the city at from to to, shifting the cities in between by one. */
    public static void move(List<CityProvider> cities, int from, int to) {
        cities.add(to, cities.remove(from));
    }

    /** Moves the city at index to the front. */
    public static void moveToFirst(int index, List<CityProvider> cities) {
        cities.add(0, cities.remove(index));
    }

    /** Adds the page of a city that was just appended to cities, as HomeFragment.updateCityList builds each page. */
    public static void addPage(List pages, List<CityProvider> cities, CityProvider city) {
        int index = cities.indexOf(city);
        pages.add(LocalPlaceFragment.newInstance(city, index != 0 || FirebaseRemoteConfig.getInstance().getBoolean("NativeApear_type")));
    }
}
