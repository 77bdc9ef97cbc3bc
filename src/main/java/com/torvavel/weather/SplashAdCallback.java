/*
 * Reacts to splash-screen ad events for a SplashActivity. It logs analytics with the activity's
 * launch parameters, keeps a loaded BaseAdController on the activity, and routes the launch intent
 * on stop. The timing holder's timestamp is the starting point for the elapsed time reported with
 * the result event.
 */
package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.SplashActivity;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class SplashAdCallback extends EventListener4 {
    public final SplashActivity activity;
    public final TimestampHolder timing;

    public SplashAdCallback(SplashActivity activity, TimestampHolder timing) {
        super();
        this.activity = activity;
        this.timing = timing;
    }

    @Override
    public final void onResult(AdController ad, Boolean result) {
        Analytics instance = Analytics.getInstance();
        SplashActivity splashActivity = activity;
        LinkedHashMap linkedHashMap = splashActivity.launchParams;
        TimestampHolder timestampHolder = this.timing;
        long currentTimeMillis = System.currentTimeMillis() - timestampHolder.timestampMillis;
        if (linkedHashMap != null) {
            // A copy is made so adding duration leaves the activity's map unchanged; with a null
            // map the event is logged with null and no duration.
            linkedHashMap = new LinkedHashMap(linkedHashMap);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // Buckets: up to 3000 ms gives "0-3", up to 8000 ms gives whole seconds (e.g. 5400 ms
            // gives "5"), and anything longer gives "8+".
            linkedHashMap.put("duration", currentTimeMillis <= timeUnit.toMillis(3L) ? "0-3" : currentTimeMillis <= timeUnit.toMillis(8L) ? String.valueOf(currentTimeMillis / 1000) : "8+");
        }
        instance.getClass();
        Analytics.logWithParams("Meta_OPEN_IN_AD_F", 1, linkedHashMap, null);
        // Only BaseAdController instances are kept; other AdController types are ignored.
        if (ad instanceof BaseAdController) {
            splashActivity.adLoader = (BaseAdController) ad;
        }
    }

    @Override
    public final void onAccept(AdController ad) {
        Analytics instance = Analytics.getInstance();
        LinkedHashMap linkedHashMap = activity.launchParams;
        instance.getClass();
        Analytics.logWithParams("Meta_OPEN_IN_AD_S", 1, linkedHashMap, null);
        // Runs a TaskRunner with this callback and type 3 after a 500 ms delay.
        AlertIconMapper.postDelayed(500L, new TaskRunner(this, 3));
    }

    @Override
    public final void onStop() {
        boolean isRestart = SplashActivity.isRestart;
        activity.routeLaunchIntent();
    }
}
