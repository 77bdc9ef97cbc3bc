/*
 * Routes clicks from notifications and widgets by the broadcast action. The close action only
 * cancels the "pop" notification. Any other non-null action closes system dialogs, launches
 * SplashActivity and then does per-action work: logging an analytics event, refreshing widgets,
 * refreshing the weather notification or cancelling the pop. Actions that match no case still open
 * the splash screen.
 */
package com.torvavel.forecast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.forecast.ui.activity.SplashActivity;
import com.torvavel.weather.Analytics;
import com.torvavel.weather.ActivityLauncher;
import com.torvavel.weather.NotificationHelper;
import com.torvavel.weather.WeatherNotification;
import com.torvavel.weather.WidgetUpdateManager;

public class StartReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {

    String action = intent.getAction();
    // A broadcast without an action is ignored entirely.
    if(action == null) return;
    // Close is checked before the splash launch so that dismissing the pop opens nothing.
    if ("com.weather.free.forecast.dailyweather.pop.close".equals(action)) {
      NotificationHelper.getInstance(context).cancelNotification("pop");
      return;
    }
    // Dialogs are closed and the splash is started before the switch, so every handled or unknown
    // action reaches the app first.
    closeSystemDialogs(context);
    launchSplash(context);

    // A String switch matches with equals; the concatenated labels are compile-time constants, so
    // they are valid case labels.
    switch (action) {
      case "com.weather.free.forecast.dailyweather" + ".rain_and_snow.start":
        handleRainAndSnowStart(context);
        break;
      case "com.weather.free.forecast.dailyweather" + ".widget_left_temperature.start":
      case "com.weather.free.forecast.dailyweather" + ".widget_middle_icon.start":
      case "com.weather.free.forecast.dailyweather" + ".widget_right_icon.start":
      case "com.weather.free.forecast.dailyweather" + ".widget_right_temperature.start":
      case "com.weather.free.forecast.dailyweather" + ".widget_split.start":
      case "com.weather.free.forecast.dailyweather" + ".widget_merge.start":
        onWidgetStart(context);
        break;
      case "com.weather.free.forecast.dailyweather" + ".extreme_weather.start":
        handleExtremeAlertStart(context);
        break;
      case "com.weather.free.forecast.dailyweather" + ".strong_uv.start":
        handleUvAlertClick(context);
        break;
      case "com.weather.free.forecast.dailyweather" + ".low_visibility.start":
        handleAlertVisibClick(context);
        break;
      case "com.weather.free.forecast.dailyweather" + ".low_real_temperature.start":
        handleAlertBTempClick(context);
        break;
      case "com.weather.free.forecast.dailyweather" + ".notification.start":
        handleNotificationStart(context);
        break;
      // Tapping the pop cancels it only after the splash launch has already been requested above.
      case "com.weather.free.forecast.dailyweather" + ".pop.start":
        NotificationHelper.getInstance(context).cancelNotification("pop");
        break;
      case "com.weather.free.forecast.dailyweather" + ".low_temperature.start":
        handleLowTemperatureStart(context);
        break;
      case "com.weather.free.forecast.dailyweather" + ".high_temperature.start":
        handleHighTemperatureStart(context);
        break;
      default:
        break;
    }

  }

  public final void handleUvAlertClick(Context context) {
    Analytics.logEvent("Alert_UV_Click", 1, null, null);
  }

  public final void handleAlertVisibClick(Context context) {
    Analytics.logEvent("Alert_Visib_Click", 1, null, null);
  }

  public final void handleAlertBTempClick(Context context) {
    Analytics.logEvent("Alert_BTemp_Click", 1, null, null);
  }

  public final void handleExtremeAlertStart(Context context) {
    Analytics.logEvent("Alert_Extreme_Start", 1, null, null);
  }

  public final void handleLowTemperatureStart(Context context) {
    Analytics.logEvent("Low_Temper_Start", 1, null, null);
  }

  public final void handleRainAndSnowStart(Context context) {
    Analytics.logEvent("Rain_And_Snow_Start", 1, null, null);
  }

  public final void handleHighTemperatureStart(Context context) {
    Analytics.logEvent("High_Temper_Start", 1, null, null);
  }

  /**
   * ACTION_CLOSE_SYSTEM_DIALOGS asks the system to dismiss open system windows such as the
   * notification shade, so the launched screen is visible.
   */
  public final void closeSystemDialogs(Context context) {
    context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
  }

  /**
   * The widgets are updated before the event is logged.
   */
  public final void onWidgetStart(Context context) {
    WidgetUpdateManager.getInstance(context).update();
    Analytics.logEvent("Widget_Start", 1, null, null);
  }

  /**
   * hideShapeDot runs before refreshViews, so whatever it changes is in place when the
   * notification views are rebuilt.
   */
  public final void handleNotificationStart(Context context) {
    WeatherNotification notification = WeatherNotification.getInstance(context);
    notification.hideShapeDot();
    notification.refreshViews();
    Analytics.logEvent("Notification_Start", 1, null, null);
  }

  /**
   * The MAIN action and LAUNCHER category match a launcher start. NEW_TASK is required when
   * starting an activity from a receiver's Context, and CLEAR_TASK finishes any activities already
   * in that task, so the splash is its only activity. The intent also carries START_FLAG set to
   * true.
   */
  public final void launchSplash(Context context){
    Intent intent = new Intent(context, SplashActivity.class);
    intent.setAction(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    intent.putExtra("START_FLAG",true);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    ActivityLauncher.startActivity(context, intent);
  }
}
