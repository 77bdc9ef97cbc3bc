/*
 * Immutable bundle that carries an ad configuration, its load callback, the controller response
 * and the hosting Activity together as one argument.
 */
package com.torvavel.weather;

import android.app.Activity;

public final class AdLoadParams {
    public final EventListener4 adCallback;
    public final Activity activity;
    public final AdManager config;
    public final AdController response;

    public AdLoadParams(AdManager config, EventListener4 adCallback, AdController response, Activity activity) {
        this.config = config;
        this.adCallback = adCallback;
        this.response = response;
        this.activity = activity;
    }
}
