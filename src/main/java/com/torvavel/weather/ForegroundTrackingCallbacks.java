/*
 * Application-wide activity lifecycle hooks. They log a page event when an activity is created,
 * and when the splash screen opens they refresh ad config, flush events and reschedule the upload
 * timer. They forward pause and resume to Adjust. A count of started activities is decremented on
 * each stop, so the event logger is told when no started activity is left.
 */
package com.torvavel.weather;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.torvavel.forecast.WeatherApplication;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;
import java.util.TimerTask;

public final class ForegroundTrackingCallbacks implements Application.ActivityLifecycleCallbacks {
    public int startedActivityCount;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String pageName;
        // An activity marked TrackedPage logs "page_" plus its class name with "d_o". One with
        // neither annotation logs with "d_i". UntrackedPage alone logs nothing, and TrackedPage
        // wins if both annotations are present.
        if (activity.getClass().isAnnotationPresent(TrackedPage.class)) {
            WeatherApplication application = ActiveTimeUploader.application;
            pageName = "page_".concat(activity.getClass().getName());
            EventLogger2.getInstance().logEvent(pageName, "d_o", "l", null);
        } else if (!activity.getClass().isAnnotationPresent(UntrackedPage.class)) {
            WeatherApplication application = ActiveTimeUploader.application;
            pageName = "page_".concat(activity.getClass().getName());
            EventLogger2.getInstance().logEvent(pageName, "d_i", "l", null);
        }
        // Matches by class name, so only SplashActivity itself qualifies, not its subclasses.
        if (activity.getClass().getName().equals(SplashActivity.class.getName())) {
            AdConfigManager configManager = AdConfigManager.getInstance();
            configManager.fetchCloudConfig(true);
            WeatherApplication application = ActiveTimeUploader.application;
            EventLogger2.getInstance().scheduleFlush(true);
            RemoteTimerManager timerManager = RemoteTimerManager.getInstance();
            timerManager.getClass();
            String period = FirebaseRemoteConfig.getInstance().getString("timer_period");
            // The timer is rebuilt only when the "timer_period" string differs from the last one
            // seen. Objects.equals also covers a null periodString on the first check.
            if (!Objects.equals(timerManager.periodString, period)) {
                timerManager.periodString = period;
                timerManager.parsePeriod();
                TimerTask timerTask = timerManager.listener;
                // A cancelled TimerTask cannot be scheduled again, so the old task is cancelled
                // and a new one is made; this also keeps two tasks from running together.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                UploadTimerTask uploadTimerTask = new UploadTimerTask();
                timerManager.listener = uploadTimerTask;
                AppConfig3 appConfig3 = timerManager.config;
                // The config is handed over only when one exists; otherwise the new task keeps
                // whatever config it was built with.
                if (appConfig3 != null) {
                    uploadTimerTask.config = appConfig3;
                }
                // A delay of 0 runs the first upload at once, then it repeats every periodMillis.
                // Timer rejects a period of 0 or less with IllegalArgumentException.
                timerManager.timer.schedule(uploadTimerTask, 0L, timerManager.periodMillis);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // This count pairs with the decrement in onActivityStopped and must see every start.
        this.startedActivityCount++;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // True only when the last started activity stops. Example: A starts (count 1), B starts
        // (count 2), A stops (count 1, false), B stops (count 0, true).
        boolean isActivityInvisible = (--this.startedActivityCount == 0);
        WeatherApplication application = ActiveTimeUploader.application;
        EventLogger2.getInstance().scheduleFlush(isActivityInvisible);
    }
}
