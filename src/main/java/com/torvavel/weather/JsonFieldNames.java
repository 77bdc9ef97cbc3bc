/*
 * Precomputed field-name options, so a JsonReader can match "nm", "ind", "ks" and "hd" as indexes
 * 0 to 3.
 */
package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonFieldNames {
    public static final JsonReader.Options FIELD_NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
