package com.torvavel.weather;

import android.util.Log;

/**
 * Records a server reply that could not be parsed, with the source that sent it.
 */
public final class ParseErrorLog {
    private static ParseErrorLog instance;

    public static ParseErrorLog getInstance() {
        if (instance == null) {
            instance = new ParseErrorLog();
        }
        return instance;
    }

    public static void record(String source, String response) {
        Log.w("ParseErrorLog", source + ": " + response);
    }
}
