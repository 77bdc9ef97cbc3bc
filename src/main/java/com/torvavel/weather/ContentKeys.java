/*
 * Lottie JSON name options; selectName returns each key's index in this order.
 */
package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ContentKeys {

   public static final JsonReader.Options keys = JsonReader.Options.of(new String[]{"nm", "c", "o", "tr", "hd"});
}
