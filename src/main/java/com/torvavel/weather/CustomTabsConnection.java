/*
 * Binds to a Custom Tabs service just to warm it up: once connected it requests warmup, ignores a
 * RemoteException, and unbinds itself.
 */
package com.torvavel.weather;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsConnection extends CustomTabsServiceConnection {
    public final Context context;

    public CustomTabsConnection(Context context) {
        this.context = context;
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsServiceClient client) {
        // getClass() throws NullPointerException early if client is null.
        client.getClass();
        try {
            client.service.warmup();
        } catch (RemoteException e) {
            // ignored
        }
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
