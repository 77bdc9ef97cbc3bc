/*
 * Process-wide static store of hourly items and city data; computeRange scans the items to set the
 * lowest and highest measurement, and the city name is read through the provider.
 */
package com.torvavel.weather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WeatherRepository {
    public static List<HourlyItem> sources;
    /**
     * Both bounds hold 1000 until computeRange runs.
     */
    public static double minValue = 1000;
    public static double maxValue = 1000;
    public static String cityName;
    public static CityProvider cityProvider;

    /**
     * sources must be set first, and an empty list makes Collections.max throw
     * NoSuchElementException.
     */
    public static void computeRange() {
        ArrayList<Double> allList = new ArrayList<>();

        for (HourlyItem item : sources) {
            double v;
            try {
                v = item.getMeasurement().getValue();
            } catch (Exception e) {
                e.printStackTrace();
                // A failing item counts as 0, so values 5, 8 and one failure give a range of 0 to
                // 8.
                v = 0;
            }
            allList.add(v);

        }
        maxValue = Collections.max(allList);
        minValue = Collections.min(allList);
    }

    public static String getCityName() {
        if (cityProvider == null) return null;
        return cityProvider.getName();
    }
}
