/*
 * Helps put the app's widgets on the home screen. hasWidgetInstances asks AppWidgetManager whether
 * any widget of a provider class is placed. requestPinWidget either asks the launcher to pin that
 * provider's widget or opens WidgetsGuideActivity when pinning is not used. A pin request carries
 * a broadcast to WidgetReceiver with the widget type.
 */
package com.torvavel.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.receiver.WidgetReceiver;
import com.torvavel.forecast.widgets.WidgetsGuideActivity;

public final class WidgetPinHelper {
	public static boolean hasWidgetInstances(Class<? extends AppWidgetProvider> cls) {
		ComponentName componentName = new ComponentName(WeatherApplication.instance, cls);
		int[] appWidgetIds = AppWidgetManager.getInstance(WeatherApplication.instance).getAppWidgetIds(componentName);
		// A null id array and an empty one both mean there are no instances.
		return (appWidgetIds == null || appWidgetIds.length == 0) ? false : true;
	}

	public static void requestPinWidget(Context context, Class<? extends AppWidgetProvider> cls, int type) {
		if (cls == null) {
			return;
		}
		// Three listed device brands, compared in lower case, always get the guide screen, before
		// any check for pinning support.
		if ("redmi".equals(Build.BRAND.toLowerCase()) || "xiaomi".equals(Build.BRAND.toLowerCase()) || "vivo".equals(Build.BRAND.toLowerCase())) {
			ActivityLauncher.start(context, WidgetsGuideActivity.class);
			return;
		}
		// Pinning support needs API 26; on older versions the flag is false and the guide is
		// shown.
		boolean isRequestPinAppWidgetSupported = Build.VERSION.SDK_INT >= 26 ? AppWidgetManager.getInstance(WeatherApplication.instance).isRequestPinAppWidgetSupported() : false;
		if (!isRequestPinAppWidgetSupported) {
			// Started from the application instance rather than the passed context.
			ActivityLauncher.start(WeatherApplication.instance, WidgetsGuideActivity.class);
		} else {
			ComponentName componentName = new ComponentName(context, cls);
			// Repeats the API 26 check around requestPinAppWidget, which the support flag above
			// already guarantees.
			if (26 <= Build.VERSION.SDK_INT) {
				Intent intent = new Intent(context, WidgetReceiver.class);
				// The action is the package name plus ".ADD_WIDGET_FINISH", and the type extra
				// tells the receiver which widget was added.
				intent.setAction(context.getPackageName() + ".ADD_WIDGET_FINISH");
				intent.putExtra("type", type);
				// Immutable PendingIntent with request code 0 and FLAG_UPDATE_CURRENT, so repeated
				// requests share one intent whose extras are replaced with the latest type.
				AppWidgetManager.getInstance(WeatherApplication.instance).requestPinAppWidget(componentName, null, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
			}
		}
	}
}
