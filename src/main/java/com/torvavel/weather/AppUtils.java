package com.torvavel.weather;

import java.util.Collections;
import java.util.List;

/** The saved-city list helpers of the older main screen (MainActivity). Cities are matched by key. */
public final class AppUtils {

    public static void addCity(List cities, CityProvider city) {
        cities.add(city);
    }

    /** Position of the city with the same key, or -1. */
    public static int indexOfCity(List cities, CityProvider city) {
        for (int i = 0; i < cities.size(); i++) {
            if (((CityProvider) cities.get(i)).getCityKey().equals(city.getCityKey())) {
                return i;
            }
        }
        return -1;
    }

    public static boolean containsCity(List cities, String cityKey) {
        for (Object city : cities) {
            if (((CityProvider) city).getCityKey().equals(cityKey)) {
                return true;
            }
        }
        return false;
    }

    public static void moveCity(List cities, int from, int to) {
        cities.add(to, cities.remove(from));
    }

    public static void moveCityToFirst(List cities, int index) {
        Collections.swap(cities, 0, index);
    }

    /** Adds the page of a city appended to the list; pages after the first always load their ad. */
    public static void addCityPage(List pages, List cities, CityProvider city) {
        pages.add(LocalPlaceFragment.newInstance(city, true));
    }
}
