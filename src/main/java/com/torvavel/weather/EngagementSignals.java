/*
 * Binder interface marker whose DESCRIPTOR is built by turning each '$' into '.'.
 */
package com.torvavel.weather;

import android.os.IInterface;

public interface EngagementSignals extends IInterface {
    String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');
}
