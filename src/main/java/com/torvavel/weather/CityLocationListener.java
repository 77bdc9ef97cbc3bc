/*
 * Turns the first location fix into a city lookup request. The constructor gets the system
 * LocationManager and a single-thread scheduler. onLocationChanged handles one fix and stops
 * updates; when a CacheStore callback is set, it sends a geo query built from the coordinates to
 * WeatherManager, with a ResponseCallback for the callback's activity. When a callback is set, a
 * disabled provider instead stops updates and calls onFailed.
 */
package com.torvavel.weather;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.torvavel.forecast.ui.activity.NewMainActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class CityLocationListener implements LocationListener {
    public final TimeoutTask timeoutTask = new TimeoutTask(this, 4);
    public LocationManager locationManager;
    public ScheduledExecutorService executor;
    public CacheStore callback;
    public boolean delivered;

    public CityLocationListener(final Context activity) {
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    /**
     * Each resource is released once and its field is then cleared. Repeated calls, such as from
     * both the fix path and the provider-disabled path, therefore do nothing after the first.
     */
    public void stopLocationUpdates() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
            executor = null;
        }
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
    }

    @Override
    public final void onProviderEnabled(final String s) {
    }

    @Override
    public final void onProviderDisabled(final String s) {
        // Without a callback, a disabled provider is ignored and updates keep running.
        if (this.callback != null) {
            this.stopLocationUpdates();
            this.callback.onFailed();
        }
    }

    @Override
    public final void onStatusChanged(final String s, final int n, final Bundle bundle) {
    }

    @Override
    public final void onLocationChanged(final Location location) {
        // Only the first fix is handled; this flag drops any later fix that arrives before updates
        // are removed.
        if (!this.delivered) {
            ArrayList<Double> ancestry = new ArrayList<Double>();
            ancestry.add(location.getLatitude());
            ancestry.add(location.getLongitude());
            this.stopLocationUpdates();
            {
                delivered = true;
                // The callback is read into a local once, so the null check and the later uses see
                // the same reference.
                CacheStore callback = this.callback;
                if (callback != null) {
                    final double doubleValue = (double) ancestry.get(1);
                    final double doubleValue2 = (double) ancestry.get(0);
                    final long serverTimeMillis2 = System.currentTimeMillis();
                    final String weatherDomain = DensityUtil.getWeatherDomain();
                    final String string = SystemUtils.getLocaleTag();
                    CipherHelper.getInstance();
                    // The query carries geo=<latitude>,<longitude> from list index 0 then 1, ts
                    // set to the current time in milliseconds, and c computed by
                    // CipherHelper.buildHashKey from that same timestamp.
                    String url = weatherDomain + "locations_cities_geo?lan=" + string + "&geo=" + doubleValue2 + "," + doubleValue + "&ts=" + serverTimeMillis2 + "&c=" + CipherHelper.buildHashKey(serverTimeMillis2);
                    WeatherManager.getInstance().fetchWeather(new ResponseCallback(callback.activity, 2), url);
                }
            }
        }
    }
}
