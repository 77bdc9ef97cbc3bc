package com.torvavel.weather;

/** Display style of the news pages. */
public enum DisplayStyle {
    DEFAULT
}
