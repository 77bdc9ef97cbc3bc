/*
 * Exposes ConfigDefaults.defaultConfig as a static constant, copied once at class initialization.
 */
package com.torvavel.weather;

public final class ConfigHolder4 {
    public static final ConfigValue defaultConfig;

    static {
        ThemeConfig theme = AppConfig.defaultTheme;
        defaultConfig = ConfigDefaults.defaultConfig;
    }
}
