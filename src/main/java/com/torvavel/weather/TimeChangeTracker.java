package com.torvavel.weather;

/** Single app-wide tracker the news receivers touch on time and screen changes. */
public final class TimeChangeTracker {
    public static final Companion COMPANION = new Companion();
    private static final TimeChangeTracker INSTANCE = new TimeChangeTracker();

    public static final class Companion {
        public static TimeChangeTracker getInstance() {
            return INSTANCE;
        }
    }
}
