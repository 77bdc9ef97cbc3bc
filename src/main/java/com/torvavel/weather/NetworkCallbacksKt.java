package com.torvavel.weather;

import android.net.ConnectivityManager;

public final class NetworkCallbacksKt {
    /**
     * Both arguments are checked first; registerDefaultNetworkCallback needs API level 24 or
     * later.
     */
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Py.EA(connectivityManager, "<this>");
        Py.EA(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
