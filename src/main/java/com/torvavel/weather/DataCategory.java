/*
 * Lists the four data categories: user, app, custom data and custom events.
 */
package com.torvavel.weather;

public enum DataCategory {
    USER_DATA,
    APP_DATA,
    CUSTOM_DATA,
    CUSTOM_EVENTS
}
