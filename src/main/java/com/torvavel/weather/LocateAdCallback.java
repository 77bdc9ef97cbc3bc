/*
 * Ad callbacks for NewMainActivity's locate flow. onAccept and onResult each log their own
 * analytics event, tagged with the screen in use. onResult also stores a BaseAdController on the
 * activity and shows it when conditions allow. onError and onStop only update activity state or
 * the title view.
 */
package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.NewMainActivity;

import java.util.LinkedHashMap;

public final class LocateAdCallback extends EventListener4 {
    public final NewMainActivity activity;

    public LocateAdCallback(NewMainActivity newMainActivity) {
        this.activity = newMainActivity;
    }

    @Override
    public final void onAccept(AdController ads) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The func value is Main when the activity has no placeManager and ManagePlaces otherwise.
        linkedHashMap.put("func", this.activity.placeManager == null ? "Main" : "ManagePlaces");
        Analytics.getInstance();
        Analytics.logWithParams("LOCATE_AD_S", 1, linkedHashMap, null);
        // Runs a TaskRunnable3 with code 6 about 500 ms later, not right away.
        AlertIconMapper.runDelayed(500L, new TaskRunnable3(this, 6));
    }

    @Override
    public final void onError(AdError2 adError) {
        // An error only sets loadingShown; it logs no event.
        this.activity.loadingShown = true;
    }

    @Override
    public final void onResult(AdController ads, Boolean bool) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("func", this.activity.placeManager == null ? "Main" : "ManagePlaces");
        Analytics.getInstance();
        Analytics.logWithParams("LOCATE_AD_F", 1, linkedHashMap, null);
        if (ads instanceof BaseAdController) {
            this.activity.locateJob = (BaseAdController) ads;
            // The controller is kept in locateJob even when showing is skipped, which happens if
            // the activity is finishing, locateFailed is set, or locating is still in progress.
            if (!this.activity.isFinishing() && !this.activity.locateFailed && !this.activity.locating) {
                this.activity.locateJob.show(this.activity);
            }
        }
    }

    @Override
    public final void onStop() {
        // 8 is View.GONE, so the title view is removed once locating has either failed or
        // succeeded.
        if (this.activity.locateFailed || this.activity.locateSucceeded) {
            ((WeatherScreenBinding) this.activity.binding).titleView.setVisibility(8);
        }
    }

    @Override
    public final void onCancel(AdController ads) {
    }
}
