/*
 * Callback base where only onResult must be overridden; every other hook does nothing by default.
 */
package com.torvavel.weather;

public abstract class EventListener4 {
    public abstract void onResult(AdController nativeAdBase, Boolean success);

    public void onError(AdError2 adError) {
    }

    public void onCancel(AdController nativeAdBase) {
    }

    public void onStart() {
    }

    public void onAccept(AdController nativeAdBase) {
    }

    public void onStop() {
    }

    public void onFinish() {
    }
}
