/*
 * sendRequest has an empty body in this class, and requestCallback carries a tracking listener of
 * the ad SDK.
 */
package com.torvavel.weather;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

public class SignalBase {
    public RequestCallback requestCallback;

    public void sendRequest(String message) {
    }

    public static class RequestCallback {
        public InnerTrackingManager.InnerTrackingListener trackingListener;
    }
}
