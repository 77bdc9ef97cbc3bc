/*
 * Prebuilt Lottie JSON reader options matching the five keys nm, p, s, r and hd.
 */
package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FieldNames {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
