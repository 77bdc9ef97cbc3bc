/*
 * Describes one widget option with icon and title resource ids, a name, and the AppWidgetProvider
 * subclass that backs it. The bounded wildcard means that only AppWidgetProvider subclasses
 * compile as the class argument.
 */
package com.torvavel.common.bean;

import android.appwidget.AppWidgetProvider;

public class WidgetsBean {
    public WidgetsBean(int iconRes, int titleRes, String name, Class<? extends AppWidgetProvider> widgetClass) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.name = name;
        // The constructor's widgetClass argument is stored as providerClass and read back through
        // getProviderClass.
        providerClass = widgetClass;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }


    public String getName() {
        return name;
    }


    public Class<? extends AppWidgetProvider> getProviderClass() {
        return providerClass;
    }

    public Class<? extends AppWidgetProvider> providerClass;
    public int iconRes;
    public int titleRes;
    public String name;

}
