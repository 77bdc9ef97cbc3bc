package com.torvavel.weather;

import java.util.Locale;

/** The user's region: the country of the device locale, upper case (as listed in bidding configs). */
public final class Region {
    public static String current() {
        return Locale.getDefault().getCountry().toUpperCase(Locale.ROOT);
    }
}
