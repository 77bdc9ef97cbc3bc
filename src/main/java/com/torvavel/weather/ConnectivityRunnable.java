/*
 * Re-checks network connectivity for a NetworkMonitor.BroadcastObserver. Only when the state has
 * changed does it post a DispatchRunnable carrying the new state to the main-thread handler.
 */
package com.torvavel.weather;

import android.util.Log;

public final class ConnectivityRunnable implements Runnable {
    public final NetworkMonitor.BroadcastObserver listener;

    public ConnectivityRunnable(NetworkMonitor.BroadcastObserver broadcastObserver) {
        this.listener = broadcastObserver;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The old state is read before it is overwritten so a change can be detected. Runs that
        // find no change post nothing.
        boolean wasConnected = this.listener.connected;
        NetworkMonitor.BroadcastObserver broadcastObserver = this.listener;
        broadcastObserver.connected = broadcastObserver.isNetworkConnected();
        if (wasConnected != this.listener.connected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                boolean connected = this.listener.connected;
            }
            NetworkMonitor.BroadcastObserver broadcastObserver2 = this.listener;
            boolean isConnected = broadcastObserver2.connected;
            DispatchRunnable dispatchRunnable = new DispatchRunnable(broadcastObserver2, isConnected);
            // Delivery goes through Threads.mainHandler, so the DispatchRunnable runs on the main
            // thread rather than on the thread that ran this check.
            Threads.mainHandler().post(dispatchRunnable);
        }
    }
}
