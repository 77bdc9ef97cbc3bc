package com.torvavel.weather;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvavel.forecast.libs.datasource.EarthquakeDatabase;

import java.util.Calendar;
import java.util.List;

/**
 * The earthquake alert RequestReceiver checks on unlock and every minute: inside one of the
 * "earthquakeNonToday" time ranges of Remote Config, and with the earthquake switch on, the
 * strongest stored earthquake of the last three days (not of today) is posted as an
 * "earthquake_non_today" notification. The database is read off the main thread.
 */
public final class EarthquakeAlertTask {
    public final Context context;

    public EarthquakeAlertTask(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void checkNonTodayAlert() {
        if (!PreferenceStore2.prefs.getBoolean("EARTHQUAKE_ALERT_SWITCH", true) || !inRange(CloudConfig.earthquakeNonTodayRanges)) {
            return;
        }
        new Thread(() -> {
            List<EarthquakeData> earthquakes = EarthquakeDatabase.companion.getDatabase(context).earthquakeDao()
                    .getSince(System.currentTimeMillis() - 3 * DateUtils.DAY_IN_MILLIS);
            EarthquakeData strongest = null;
            for (EarthquakeData earthquake : earthquakes) {
                if (!DateUtils.isToday(earthquake.getTime())
                        && (strongest == null || earthquake.getMagnitude() > strongest.getMagnitude())) {
                    strongest = earthquake;
                }
            }
            // Each earthquake is posted once; the last one posted is remembered.
            if (strongest != null && !PreferenceStore2.prefs.getString("EARTHQUAKE_NON_TODAY_ID", "").equals(strongest.getDataId())) {
                PreferenceStore2.putString("EARTHQUAKE_NON_TODAY_ID", strongest.getDataId());
                boolean hasButton = FirebaseRemoteConfig.getInstance().getLong("notify_style") == 0L;
                NotificationHelper.getInstance(context).scheduleNotification(
                        new EarthquakeNotification("earthquake_non_today", hasButton, strongest),
                        new EarthquakeNotification("earthquake_non_today", hasButton, strongest));
            }
        }).start();
    }

    /** True when the time of day lies in one of the ranges ("HH:mm" to "HH:mm"). */
    public static boolean inRange(List<TimeZoneResponse.TimeRange> ranges) {
        if (ranges == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        for (TimeZoneResponse.TimeRange range : ranges) {
            try {
                if (minuteOfDay(range.getStartTime()) <= minute && minute < minuteOfDay(range.getEndTime())) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static int minuteOfDay(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }
}
