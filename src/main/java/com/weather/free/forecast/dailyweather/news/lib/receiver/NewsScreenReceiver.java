/*
 * Handles screen-off, screen-on and unlock broadcasts. Screen-off starts the periodic
 * followed-news sync and stores the current time as the last lock-screen news alert time in
 * UserPreferences slot 21. Screen-on and unlock share one branch. When at least five minutes have
 * passed since lastFetchTime, that branch fetches and activates Firebase Remote Config and hands
 * the result to RemoteConfigNewsLoader.
 */
package com.weather.free.forecast.dailyweather.news.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.weather.FollowedNewsSync;
import com.torvavel.weather.PrefProperty;
import com.torvavel.weather.RemoteConfigNewsLoader;
import com.torvavel.weather.TimeChangeTracker;
import com.torvavel.weather.TimerManager;
import com.torvavel.weather.UserPreferences;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class NewsScreenReceiver extends BroadcastReceiver {
    /**
     * Start time of the last remote-config fetch made by this receiver instance. It is 0 at first,
     * so the first screen-on or unlock fetches.
     */
    public long lastFetchTime;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action.hashCode()) {
                    case -2128145023: {
                        if (!action.equals("android.intent.action.SCREEN_OFF")) {
                            break;
                        }
                        FollowedNewsSync.SingletonHolder.INSTANCE.startPeriodicSync();
                        Object companion = TimeChangeTracker.COMPANION;
                        ((TimeChangeTracker.Companion) null).getInstance().getClass();
                        ((TimeChangeTracker.Companion) null).getInstance().getClass();
                        UserPreferences preferences = UserPreferences.INSTANCE;
                        long currentTimeMillis = System.currentTimeMillis();
                        PrefProperty<Object> property = UserPreferences.$$delegatedProperties[21];
                        Long value = currentTimeMillis;
                        UserPreferences.lastLockScreenNewsAlertShowTime$delegate.setValue(preferences, property, value);
                        break;
                    }
                    // There is no break after a matching SCREEN_ON, so it falls through into the
                    // next case, whose test accepts SCREEN_ON as well as USER_PRESENT.
                    case -1454123155:
                        if (!action.equals("android.intent.action.SCREEN_ON")) {
                            break;
                        }
                    case 823795052: {
                        if (!action.equals("android.intent.action.USER_PRESENT") && !action.equals("android.intent.action.SCREEN_ON")) {
                            break;
                        }
                        Object companion = TimeChangeTracker.COMPANION;
                        ((TimeChangeTracker.Companion) null).getInstance().getClass();
                        ((TimeChangeTracker.Companion) null).getInstance().getClass();
                        // Refresh remote config at most once every five minutes
                        if (Math.abs(System.currentTimeMillis() - lastFetchTime) >= 300000L) {
                            // The timestamp is set before the asynchronous fetch completes, so a
                            // fetch that fails still waits out the whole window.
                            lastFetchTime = System.currentTimeMillis();
                            TimerManager.Companion.getInstance().getClass();
                            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new RemoteConfigNewsLoader());
                            break;
                        }
                        break;
                    }
                }
            }
        }
    }
}
