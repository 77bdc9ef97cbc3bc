/*
 * Posts string messages to a remote custom-tabs service on behalf of one callback stub.
 */
package com.torvavel.weather;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCallbackHelper {

    public final RemoteCustomTabsService service;

    public final TabsCallbackStub callbackStub;

    public final ComponentName componentName;

    /**
     * A private monitor that serializes postMessage calls made on this helper from different
     * threads.
     */
    public final Object lock;

    public ServiceCallbackHelper(RemoteCustomTabsService service, TabsCallbackStub callbackStub, ComponentName componentName) {
        this.lock = new Object();
        this.service = service;
        this.callbackStub = callbackStub;
        this.componentName = componentName;
    }

    /**
     * Each call sends an empty Bundle. A RemoteException ends the call quietly, so callers get no
     * sign that delivery failed.
     */
    public final void sendCommand(String str) {
        Bundle callbackArgs = new Bundle();
        synchronized (lock) {
            try {
                TabsCallbackStub callback = callbackStub;
                service.postMessage(callback, str, callbackArgs);
            } catch (RemoteException unused) {
                return;
            }
        }
    }

}
