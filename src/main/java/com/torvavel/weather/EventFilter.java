package com.torvavel.weather;

import java.util.ArrayList;

/**
 * Event names that are not logged, taken from the remote config "event_filter_config" (a JSON
 * array of names); lastConfig is the text they were read from.
 */
public final class EventFilter {
    public static final EventFilter DEFAULT = new EventFilter();
    public static final EventFilter instance = DEFAULT;
    public final ArrayList<String> excludedEvents = new ArrayList<>();
    public final ArrayList<String> blockedEvents = excludedEvents;
    public String lastConfig;
}
