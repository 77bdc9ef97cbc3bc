/*
 * Lists six JSON key names that Lottie's moshi JsonReader matches against by their position in
 * this list.
 */
package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class AnimationKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
