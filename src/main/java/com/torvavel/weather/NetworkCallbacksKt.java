/*
 * Helper that null-checks both arguments, then registers the callback to follow the system's
 * default network.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;

public final class NetworkCallbacksKt {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
