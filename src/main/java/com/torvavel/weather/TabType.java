package com.torvavel.weather;

/** The main screen's bottom tabs. */
public enum TabType {
    WEATHER,
    NEWS
}
