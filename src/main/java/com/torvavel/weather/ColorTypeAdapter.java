/*
 * Parses a color from three or four JSON numbers, optionally wrapped in an array, into an Android
 * ARGB int, with alpha defaulting to 1.0 before any scaling. The shared instance is created once
 * in the static initializer.
 */
package com.torvavel.weather;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class ColorTypeAdapter implements ValueParser {
    public static final ColorTypeAdapter instance;

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        JsonReader jsonReader2;
        double v2;
        boolean z = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if(z) {
            reader.beginArray();
        }
        double v = reader.nextDouble();
        double v1 = reader.nextDouble();
        double v3 = reader.nextDouble();
        JsonReader.Token jsonToken0 = reader.peek();
        // A fourth value is read only if the next token is a number, so a three-element array
        // leaves alpha at 1.0.
        if(jsonToken0 == JsonReader.Token.NUMBER) {
            v2 = reader.nextDouble();
            jsonReader2 = reader;
        }
        else {
            jsonReader2 = reader;
            v2 = 1.0;
        }
        if(z) {
            jsonReader2.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255.
        if(v <= 1.0 && v1 <= 1.0 && v3 <= 1.0) {
            v *= 255.0;
            v1 *= 255.0;
            v3 *= 255.0;
            if(v2 <= 1.0) {
                v2 *= 255.0;
            }
        }
        // For [1, 0.5, 0, 1], the channels become 255, 127.5, 0 and 255, and the int cast
        // truncates green to 127; the scale argument is not used.
        return Color.argb(((int)v2), ((int)v), ((int)v1), ((int)v3));
    }

    static {
        instance = new ColorTypeAdapter();
    }
}
