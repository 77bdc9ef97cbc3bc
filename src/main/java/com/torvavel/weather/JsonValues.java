package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one number of an animation file: a bare number or the first of an array (lottie's JsonUtils.valueFromObject). */
public final class JsonValues {
    public static float readFloat(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token != JsonReader.Token.BEGIN_ARRAY) {
            throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
