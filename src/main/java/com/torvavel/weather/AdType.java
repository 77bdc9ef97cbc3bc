package com.torvavel.weather;

/** The kind of event delegate an activity reports ad events under (BaseEventActivity.getEventDelegate). */
public enum AdType {
    IN_APP
}
