/*
 * Builds a reusable Moshi-style JsonReader.Options for six fixed JSON key names once, at class
 * load.
 */
package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class KeyOptions {
    public static final JsonReader.Options keyOptions;

    static {
        keyOptions = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
    }
}
