package com.torvavel.weather;

public final class FieldNames {
    /**
     * Fixed set of short key names, built once and shared by all callers.
     */
    public static final KeyOptions.Options KEYS = KeyOptions.Options.of("nm", "p", "s", "r", "hd");
}
