/*
 * Base for notification RemoteViews whose layout depends on whether a button is shown. bind
 * optionally records the display, fills the title and time texts, and wires click intents to
 * RouteActivity carrying the type and both flags. Two remote config values choose which views open
 * the app, and the subclass's refreshContent runs last.
 */
package com.torvavel.weather;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.RouteActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.weather.free.forecast.dailyweather.R;

public abstract class NotificationRemoteViews extends RemoteViews {
    public final String type;
    public final boolean hasButton;
    public final boolean hasData;

    public NotificationRemoteViews(String type, int withButtonLayoutID, int withoutButtonLayoutID, boolean hasData, boolean hasButton) {
        // The layout is fixed at construction: withButtonLayoutID when hasButton is true,
        // otherwise withoutButtonLayoutID.
        super("com.weather.free.forecast.dailyweather", !hasButton ? withoutButtonLayoutID : withButtonLayoutID);
        this.type = type;
        this.hasButton = hasButton;
        this.hasData = hasData;
    }

    public final void bind(boolean saveTime) {
        String type = this.type;
        boolean hasButton = this.hasButton;
        boolean hasData = this.hasData;
        if (saveTime) {
            PopNotifier.recordShown(type, hasData, hasButton);
        }

        // The first array entry becomes the time and the second the title text, so getTexts must
        // return at least two elements.
        String[] temp = PopNotifier.getTexts(WeatherApplication.instance);
        String time = temp[0];
        String temperature = temp[1];
        this.setTextViewText(R.id.tv_title, temperature);
        this.setTextViewText(R.id.tv_time, time);

        Intent intent = new Intent(WeatherApplication.instance, RouteActivity.class);
        intent.addFlags(268435456);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_has_data", hasData);
        intent.putExtra("extra_has_button", hasButton);
        intent.setAction("com.weather.free.forecast.dailyweather.pop.close");
        // The close intent differs from the start intent only by its action, so the two taps reach
        // RouteActivity with the same extras but can be told apart.
        this.setOnClickPendingIntent(R.id.img_close, PendingIntent.getActivity(WeatherApplication.instance, 0, intent, 201326592));
        // When notify_all_click is true or notify_style equals 1, the whole root opens the app and
        // the more area is disabled; otherwise only the more area opens the app and the root sends
        // a broadcast with an empty intent.
        boolean notifyAllClick = FirebaseRemoteConfig.getInstance().getBoolean("notify_all_click");
        if (!notifyAllClick) {
            long notifyStyle = FirebaseRemoteConfig.getInstance().getLong("notify_style");
            if (1 != notifyStyle) {
                this.setOnClickPendingIntent(R.id.layout_more, this.startPendingIntent());
                this.setOnClickPendingIntent(R.id.root, PendingIntent.getBroadcast(WeatherApplication.instance, 0, new Intent(), 201326592));
            } else {
                this.setOnClickPendingIntent(R.id.root, this.startPendingIntent());
                this.setBoolean(R.id.layout_more, "setEnabled", false);
            }
        } else {
            this.setOnClickPendingIntent(R.id.root, this.startPendingIntent());
            this.setBoolean(R.id.layout_more, "setEnabled", false);
        }
        // Subclass content is filled in only after the shared texts and click targets are set.
        this.refreshContent();
    }

    /**
     * Builds the open-app intent with the same extras as the close intent but the pop.start
     * action.
     */
    public final PendingIntent startPendingIntent() {
        Intent intent2 = new Intent(WeatherApplication.instance, RouteActivity.class);
        intent2.addFlags(268435456);
        intent2.setAction("com.weather.free.forecast.dailyweather.pop.start");
        intent2.putExtra("extra_type", this.type);
        intent2.putExtra("extra_has_button", this.hasButton);
        intent2.putExtra("extra_has_data", this.hasData);
        return PendingIntent.getActivity(WeatherApplication.instance, 0, intent2, 201326592);
    }

    /**
     * Called at the end of every bind to fill subclass-specific views.
     */
    public abstract void refreshContent();
}
