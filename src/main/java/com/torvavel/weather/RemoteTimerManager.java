/*
 * Process-wide holder of a timer period, read from the Firebase Remote Config key "timer_period"
 * only when the singleton is first created.
 */
package com.torvavel.weather;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

public final class RemoteTimerManager {
    public static RemoteTimerManager instance;

    /**
     * The five-minute default stays in force when the remote value is empty or is not a number.
     */
    public long periodMillis = TimeUnit.MINUTES.toMillis(5);
    public final Timer timer = new Timer();
    public UploadTimerTask listener;
    public String periodString;
    public AppConfig3 config;

    public RemoteTimerManager() {
        periodString = FirebaseRemoteConfig.getInstance().getString("timer_period");
        parsePeriod();
    }

    /**
     * Creates the instance lazily, checking again under the class lock so that concurrent first
     * calls construct only one instance.
     */
    public static RemoteTimerManager getInstance() {
        if (instance == null) {
            synchronized (RemoteTimerManager.class) {
                if (instance == null) {
                    instance = new RemoteTimerManager();
                }
            }
        }
        return instance;
    }

    public final void parsePeriod() {
        if (TextUtils.isEmpty(periodString)) {
            return;
        }
        try {
            // The remote value is in seconds, so "60" gives 60000 ms.
            long seconds = Long.parseLong(periodString);
            periodMillis = TimeUnit.SECONDS.toMillis(seconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
