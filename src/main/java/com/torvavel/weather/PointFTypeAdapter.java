/*
 * Parses a two-component point from Lottie JSON into a ScaleXY, accepting either a bare pair of
 * numbers or an array of two or more.
 */
package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.ScaleXY;

import java.io.IOException;

public final class PointFTypeAdapter implements ValueParser {
    public static final PointFTypeAdapter INSTANCE = new PointFTypeAdapter();

    @Override // com.torvavel.weather.ValueParser
    public final Object parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        // Only the first two numbers are used; a third, such as a z value, is skipped below.
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        // Skip any further components
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Values are stored as percentages
        return new ScaleXY(x / 100.0F * scale, y / 100.0F * scale);
    }
}
