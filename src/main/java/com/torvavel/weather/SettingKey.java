package com.torvavel.weather;

/**
 * The rows of the settings list in SettingsActivity's order; SettingsAdapter reads the key of a
 * row as values()[position], so the order must match the rows.
 */
public enum SettingKey {
    UNIT_TITLE,
    TEMPERATURE_UNIT,
    WIND_UNIT,
    PRESSURE_UNIT,
    DISTANCE_UNIT,
    TIME_UNIT,
    DATE_UNIT,
    PRECIPITATION_UNIT,
    TIP_TITLE,
    TIP_MORNING,
    TIP_AFTERNOON,
    TIP_NIGHT,
    ALERT_TITLE,
    ALERT_EXTREME,
    ALERT_RAIN_AND_SNOW,
    ALERT_HIGH_TEMPERATURE,
    ALERT_LOW_TEMPERATURE,
    ALERT_EARTHQUAKE,
    NOTIFICATION_STYLE_TITLE,
    NOTIFICATION_STYLE
}
