package com.torvavel.weather;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of an animation file, scaled to the screen (lottie's parser shape). */
public interface ValueParser {
    Object parse(JsonReader reader, float scale) throws IOException;
}
