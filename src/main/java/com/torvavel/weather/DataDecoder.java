package com.torvavel.weather;

/**
 * Turns the "data" string of a weather reply into the JSON text it carries. The weather server
 * stand-in (stubs/) sends that JSON text as it is, so it is returned unchanged.
 */
public final class DataDecoder {
    private static DataDecoder instance;

    public static DataDecoder getInstance() {
        if (instance == null) {
            instance = new DataDecoder();
        }
        return instance;
    }

    public static String decode(String data) {
        return data;
    }
}
