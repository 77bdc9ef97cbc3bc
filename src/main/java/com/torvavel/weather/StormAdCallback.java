/*
 * Handles ad events for StormActivity. Accepting logs an event, marks the result as logged and
 * posts a task after 500 ms. An error starts the loading animation in the activity's binding. A
 * result logs an event, keeps a BaseAdController on the activity and shows it at once when
 * allowed. Stopping logs an event and saves the current time in preferences.
 */
package com.torvavel.weather;

import com.torvavel.forecast.WeatherApplication;
import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.StormActivity;

public final class StormAdCallback extends EventListener4 {
    public final StormActivity activity;

    public StormAdCallback(StormActivity stormActivity) {
        super();
        this.activity = stormActivity;
    }

    @Override
    public final void onAccept(AdController ad) {
        StormActivity stormActivity = this.activity;
        // The flag is set before logging and before the delayed task is posted.
        stormActivity.resultLogged = true;
        Analytics.getInstance().getClass();
        Analytics.logWithParams("WIND_AD_S", 1, null, null);
        // TaskRunnable3 gets this callback and the id 10, and runs 500 ms later.
        AlertIconMapper.postDelayed(500L, new TaskRunnable3(this, 10));
    }

    @Override
    public final void onCancel(AdController ad) {
    }

    @Override
    public final void onError(AdError2 error) {
        // Plays the SVGA view in the binding's loading layout.
        StormActivity stormActivity = this.activity;
        ((WeatherSvgaView) ((NewsCardViewHolder) stormActivity.binding).loadingLayout.svgaView).play();
    }

    @Override
    public final void onResult(AdController ad, Boolean bool) {
        Analytics.logWithParams("WIND_AD_F", 1, null, null);
        // Only BaseAdController results are stored; any other result is just logged.
        if (ad instanceof BaseAdController) {
            BaseAdController baseAdController = (BaseAdController) ad;
            StormActivity stormActivity = this.activity;
            // The controller is kept on the activity even when it is not shown here.
            stormActivity.pendingTask = baseAdController;
            // Showing happens only while the activity is not finishing and its enabled flag is
            // false.
            if (!stormActivity.isFinishing() && !stormActivity.enabled) {
                stormActivity.pendingTask.show(stormActivity);
            }
        }
    }

    @Override
    public final void onStop() {
        Analytics.getInstance().getClass();
        Analytics.logWithParams("WIND_RESULT_SHOW", 1, null, null);
        // Saves the current time in epoch milliseconds under the key STORM_GUIDE_AD_CLICK_TIME.
        PreferenceStore2.putLong(System.currentTimeMillis(), "STORM_GUIDE_AD_CLICK_TIME");
    }
}
