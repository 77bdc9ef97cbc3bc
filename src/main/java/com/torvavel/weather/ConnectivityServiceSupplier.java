/*
 * Implements Xq by looking up the ConnectivityManager system service from the held context.
 */
package com.torvavel.weather;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityServiceSupplier implements Xq {
    public final Context context;

    public ConnectivityServiceSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // The service is looked up again on every get, not cached in this object.
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
