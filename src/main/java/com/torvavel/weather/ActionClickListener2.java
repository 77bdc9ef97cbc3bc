/*
 * Saves the choices held by the settings screen's adapter and then either restarts the app or
 * closes the settings screen. onClick reads unit, notification style and alert switch values from
 * the SettingsActivity's adapter and writes each one to PreferenceStore2 under a fixed key. After
 * each group it tells the rest of the app: an EventBus post, a broadcast, or a notification
 * rebuild. A remote config flag then picks between relaunching SplashActivity and finishing the
 * activity. The dialog passed as payload is dismissed at the end in both cases.
 */
package com.torvavel.weather;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.SettingsActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Built with an action type, a target that must be a SettingsActivity and a payload that must be
 * an AlertDialog; the casts in onClick throw ClassCastException otherwise.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;

    public ActionClickListener2(int type, Object target, Object payload) {
        this.actionType = type;
        this.target = target;
        this.payload = payload;
    }

    public void onClick(View view) {
        // The switch has only a default branch, so every actionType value runs the same
        // save-and-leave path.
        switch (this.actionType) {
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                SettingsAdapter settingsAdapter = settingsActivity.adapter;
                // With a null adapter nothing is saved, but the restart-or-finish step and the
                // dialog dismissal below still run.
                if (settingsAdapter != null) {
                    int unitDefault = 0;
                    PreferenceStore2.saveInt(settingsAdapter.checkedUnitFirst, "TEMPERATURE_UNIT");
                    PreferenceStore2.saveInt(settingsAdapter.checkedUnitSecond, "WIND_UNIT");
                    PreferenceStore2.saveInt(settingsAdapter.checkedUnitThird, "PRESSURE_UNIT");
                    PreferenceStore2.saveInt(settingsAdapter.checkedUnitFourthIndex, "DISTANCE_UNIT");
                    PreferenceStore2.saveInt(settingsAdapter.checkedUnitFourth, "TIME_UNIT");
                    PreferenceStore2.saveInt(settingsAdapter.checkedUnitSixth, "DATE_UNIT");
                    PreferenceStore2.saveInt(settingsAdapter.checkedUnitSeventh, "PRECIPITATION_UNIT");
                    EventBus.getDefault().post(new SettingEvent());

                    // After the unit values are saved and posted, a broadcast goes out through the
                    // Context held by WidgetUpdateManager so receivers outside this listener can
                    // react to the unit change.
                    WidgetUpdateManager instance = WidgetUpdateManager.getInstance(WeatherApplication.instance);
                    instance.getClass();
                    ((Context) instance.target).sendBroadcast(new Intent("com.weather.free.forecast.dailyweather.unit"));

                    int noSelection = StyleViewHolder.NO_SELECTION;
                    // Both notification values are stored before buildViews, so the saved
                    // preferences and the rebuilt notification views use the same style and color.
                    PreferenceStore2.saveInt(settingsAdapter.styleSelected, "NOTIFICATION_STYLE");
                    PreferenceStore2.saveInt(settingsAdapter.styleIndex, "NOTIFICATION_COLOR");
                    WeatherNotification weatherNotification = WeatherNotification.getInstance(WeatherApplication.instance);
                    weatherNotification.buildViews(settingsAdapter.styleIndex, settingsAdapter.styleSelected);
                    weatherNotification.refreshViews();

                    int alertDefault = 0;
                    // The eight boolean adapter fields are saved under their keys in this order,
                    // and the notification views are refreshed once all are written.
                    PreferenceStore2.putBoolean("EXTREME_WEATHER_SWITCH", settingsAdapter.badgeEnabled);
                    PreferenceStore2.putBoolean("RAIN_AND_SNOW_REMINDER_SWITCH", settingsAdapter.bannerEnabled);
                    PreferenceStore2.putBoolean("HIGH_TEMPERATURE_SWITCH", settingsAdapter.lockScreenEnabled);
                    PreferenceStore2.putBoolean("LOW_TEMPERATURE_SWITCH", settingsAdapter.previewEnabled);
                    PreferenceStore2.putBoolean("EARTHQUAKE_ALERT_SWITCH", settingsAdapter.ongoingEnabled);
                    PreferenceStore2.putBoolean("TIP_MORNING_SWITCH", settingsAdapter.soundEnabled);
                    PreferenceStore2.putBoolean("TIP_AFTERNOON_SWITCH", settingsAdapter.vibrateEnabled);
                    PreferenceStore2.putBoolean("TIP_NIGHT_SWITCH", settingsAdapter.ledEnabled);
                    WeatherNotification.getInstance(WeatherApplication.instance).refreshViews();
                }
                // isRestart becomes true only when the remote value "Set_Back" is 0, which is the
                // same test that picks the branch below.
                SplashActivity.isRestart = FirebaseRemoteConfig.getInstance().getLong("Set_Back") == 0;

                // When "Set_Back" is 0 the app starts again from SplashActivity. Any other value
                // posts SettingsAppliedEvent and closes the settings screen.
                if (FirebaseRemoteConfig.getInstance().getLong("Set_Back") == 0) {
                    Intent intent = new Intent(settingsActivity, SplashActivity.class);
                    intent.addFlags(557056);
                    ActivityLauncher.launch(settingsActivity, intent);
                } else {
                    EventBus.getDefault().post(new SettingsAppliedEvent());
                    settingsActivity.finish();
                }
                ((androidx.appcompat.app.AlertDialog) this.payload).dismiss();
                return;
        }
    }
}
