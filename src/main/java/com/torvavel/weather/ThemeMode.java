package com.torvavel.weather;

/** Theme of the news pages. */
public enum ThemeMode {
    DEFAULT
}
