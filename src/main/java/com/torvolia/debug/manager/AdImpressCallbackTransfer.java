/*
 * Routes ad impression events to per-source callbacks. registerCallback stores a callback under an
 * ad source id, notifyImpress looks that id up and calls onImpress, and removeCallback and
 * clearCallbacks drop entries. All four methods go through getCallbackMap, so they share the map
 * held by the Lazy field.
 */
package com.torvolia.debug.manager;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvavel.weather.o1x7;
import com.torvolia.core.api.TUAdInfo;

import java.util.Map;

public final class AdImpressCallbackTransfer implements AdInterface.IAdImpressCallbackTransfer {
    /**
     * Built from CallbackMapFactory, whose invoke returns a new LinkedHashMap; getCallbackMap
     * reads it through getValue on every call.
     */
    private final Lazy callbackMap$delegate = o1x7.S(CallbackMapFactory.INSTANCE);

    private final Map getCallbackMap() {
        return (Map) this.callbackMap$delegate.getValue();
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public void registerCallback(String adSourceId, AdInterface.IAdImpressCallback adImpressCallback) {
        Intrinsics.checkNotNullParameter(adSourceId, "adSourceId");
        Intrinsics.checkNotNullParameter(adImpressCallback, "adImpressCallback");
        // Each id holds one callback, so registering the same id again replaces the earlier
        // callback.
        getCallbackMap().put(adSourceId, adImpressCallback);
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public void notifyImpress(String adSourceId, TUAdInfo tuAdInfo) {
        Intrinsics.checkNotNullParameter(adSourceId, "adSourceId");
        AdInterface.IAdImpressCallback adImpressCallback =
                (AdInterface.IAdImpressCallback) getCallbackMap().get(adSourceId);
        // An id that was never registered, or has already been removed, is ignored without error.
        if (adImpressCallback != null) {
            // The callback runs on the thread that called notifyImpress. tuAdInfo is passed
            // through without a Intrinsics.EA check.
            adImpressCallback.onImpress(tuAdInfo);
        }
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public boolean removeCallback(String adSourceId) {
        Intrinsics.checkNotNullParameter(adSourceId, "adSourceId");
        getCallbackMap().remove(adSourceId);
        // Returns true whether or not the id had a callback.
        return true;
    }

    @Override // com.torvolia.debug.manager.AdInterface.IAdImpressCallbackTransfer
    public void clearCallbacks() {
        getCallbackMap().clear();
    }
}
