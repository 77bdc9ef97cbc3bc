package com.torvavel.weather;

/**
 * Both defaults are set once at class load to their DEFAULT values.
 */
public final class AppConfig {
    public static final ThemeMode defaultTheme;
    public static final DisplayStyle defaultStyle;

    static {
        ThemeMode theme = ThemeMode.DEFAULT;
        defaultTheme = theme;
        int version = RuntimeInfo.version;
        defaultStyle = DisplayStyle.DEFAULT;
    }
}
