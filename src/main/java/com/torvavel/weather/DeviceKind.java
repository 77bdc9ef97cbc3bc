package com.torvavel.weather;

/**
 * Kind of device the ad view runs on, read from the UiModeManager's mode type.
 */
public enum DeviceKind {
    TELEVISION,
    UNKNOWN
}
