/*
 * Runnable that reads the device advertising ID, saves it and the limit-ad-tracking flag to
 * PreferenceStore2, and passes the ID to TUSDK's debugger config. It then always asks for a Google
 * attribution report, even when the lookup failed.
 */
package com.torvavel.weather;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.torvavel.forecast.WeatherApplication;
import com.torvolia.core.api.TUSDK;

public final class AdvertisingIdFetcher implements Runnable {
    @Override
    public void run() {
        try {
            // This call throws on the main thread, so run() has to execute on a background thread;
            // any failure is caught below.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(WeatherApplication.application);
            if (adInfo != null) {
                String adId = adInfo.getId();
                PreferenceStore2.putString("GOOGLE_AD_ID", adId);
                PreferenceStore2.putBoolean("AD_TRACK_STATUS", adInfo.isLimitAdTrackingEnabled());
                TUSDK.setDebuggerConfig(WeatherApplication.application, adId, null);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        AttributionManager.getInstance().reportGoogleAttribution();
    }
}
