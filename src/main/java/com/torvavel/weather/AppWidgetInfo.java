/*
 * Immutable record describing one home-screen widget: an integer id, a resource id, a display name
 * and the AppWidgetProvider subclass that serves it.
 */
package com.torvavel.weather;

import android.appwidget.AppWidgetProvider;

public final class AppWidgetInfo {
    public final int id;
    public final int resourceId;
    public final String name;
    public final Class<? extends AppWidgetProvider> providerClass;

    public AppWidgetInfo(int id, int resourceId, String name, Class<? extends AppWidgetProvider> providerClass) {
        this.id = id;
        this.resourceId = resourceId;
        this.name = name;
        this.providerClass = providerClass;
    }
}
