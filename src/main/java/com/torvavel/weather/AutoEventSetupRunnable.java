/*
 * Background task that refreshes the stored auto-event-setup setting. It proceeds only if
 * analytics has not disabled AutoEventSetup, the feature state is enabled, the object looked up
 * for the application id has its flag set, and a non-null advertiser id is available. It then
 * sends a synchronous request for "app" asking only for auto_event_setup_enabled, copies the
 * answer and the timestamp captured at construction into AutoEventSetup.settings, and persists
 * them. On every path that throws nothing, it clears the shared pending flag.
 */
package com.torvavel.weather;

import android.os.Bundle;

import org.json.JSONObject;

public final class AutoEventSetupRunnable implements Runnable {
    public final long timestampMillis;

    public AutoEventSetupRunnable(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        long timestampMillis = this.timestampMillis;
        if (!AnalyticsUtils.isDisabled(AutoEventSetup.class)) {
            try {
                if (AutoEventSetup.state.isEnabled()) {
                    com.facebook.internal.pYome appSettings = com.facebook.internal.v.oeTm(SdkEnvironment.getApplicationId(), false);
                    if (appSettings != null && appSettings.G5D) {
                        boolean hasAdvertiserId = false;
                        com.facebook.internal.oCUgn userForTesting = com.facebook.internal.oCUgn.oCUgn_2.oCUgn(SdkEnvironment.getApplicationContext());
                        // hasAdvertiserId is true only when both the looked-up object and the
                        // string it returns are non-null; that same string is sent as
                        // advertiser_id.
                        if (!(userForTesting == null || userForTesting.oCUgn() == null)) {
                            hasAdvertiserId = true;
                        }
                        if (hasAdvertiserId) {
                            Bundle bundle = new Bundle();
                            bundle.putString("advertiser_id", userForTesting.oCUgn());
                            bundle.putString("fields", "auto_event_setup_enabled");
                            // The request's parameters are replaced wholesale by the bundle, so
                            // only the advertiser id and the single requested field are sent.
                            Result callbackWithoutTokenRefresh = Result.factory.newRequest(null, "app", null);
                            callbackWithoutTokenRefresh.parameters = bundle;
                            // execute() runs the request on the current thread. A null JSON body
                            // leaves the stored setting untouched.
                            JSONObject response = callbackWithoutTokenRefresh.execute().jsonObject;
                            if (response != null) {
                                AutoEventSetup.Setting settings = AutoEventSetup.settings;
                                // A missing field counts as false. The stored timestamp is the
                                // construction time, not the time the response arrived.
                                settings.enabled = response.optBoolean("auto_event_setup_enabled", false);
                                settings.timestamp = timestampMillis;
                                AutoEventSetup.Setting.persist(settings);
                            }
                        }
                    }
                }
                // Also reached when the feature is disabled or no advertiser id exists, so pending
                // is reset even when no request was made.
                AutoEventSetup.pending.set(false);
            } catch (Throwable throwable) {
                AnalyticsUtils.logError(throwable, AutoEventSetup.class);
            }
        }
    }
}
