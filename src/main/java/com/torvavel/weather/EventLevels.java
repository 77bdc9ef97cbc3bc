package com.torvavel.weather;

/**
 * The level an analytics event is logged at (the int callers pass), as text for the event log.
 */
public final class EventLevels {
    public static String getTag(int level) {
        return String.valueOf(level);
    }

    public static String getDescription(int level) {
        return "level " + level;
    }
}
