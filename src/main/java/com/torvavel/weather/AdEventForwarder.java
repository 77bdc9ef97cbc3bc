/*
 * Passes ad lifecycle callbacks to the base listener, then to an optional second listener, and
 * keeps an ad cache in step with them. A result stores the controller under its load request, and
 * acceptance removes that entry. Start and stop bypass the base class, and stop first records an
 * event for adUnitKey in the coordinator's settings. Every call to the second listener is skipped
 * when it is null.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventForwarder extends AdEventListener {
    public final AdCache<AdController> cache;
    public final EventListener4 listener;

    /**
     * The second listener is not checked and may be null, while the cache and the behaviour store
     * are checked on entry.
     */
    public AdEventForwarder(EventListener4 eventListener4, AdCache<AdController> adCache, BiddingBehaviorStore biddingBehaviorStore) {
        super(biddingBehaviorStore);
        Intrinsics.checkNotNullParameter(adCache, "cache");
        Intrinsics.checkNotNullParameter(biddingBehaviorStore, "adBehaviorTracker");
        this.listener = eventListener4;
        this.cache = adCache;
    }

    @Override
    public final void onResult(AdController adController, Boolean bool) {
        // Sends the boxed result through cacheAd, so a null Boolean fails on unboxing.
        cacheAd(adController, bool.booleanValue());
    }

    @Override
    public final void onAccept(AdController adController) {
        super.onAccept(adController);
        EventListener4 eventListener4 = this.listener;
        if (eventListener4 != null) {
            eventListener4.onAccept(adController);
        }
        // The entry is removed only after both listeners have seen the acceptance, and it uses the
        // same load request key that cacheAd stored under.
        this.cache.remove(adController.loadRequest);
    }

    @Override
    public final void onStart() {
        EventListener4 eventListener4 = this.listener;
        if (eventListener4 != null) {
            eventListener4.onStart();
        }
    }

    @Override
    public final void onStop() {
        // The stop is recorded against the ad unit key before the listener is told.
        Coordinator.getInstance().settings.recordEvent(this.adUnitKey, 9, null);
        EventListener4 eventListener4 = this.listener;
        if (eventListener4 != null) {
            eventListener4.onStop();
        }
    }

    /**
     * Entry point for results with a primitive flag, which onResult also reaches. The controller
     * is cached after both listeners are notified, whatever the flag's value, so a false result is
     * cached too.
     */
    public final void cacheAd(AdController adController, boolean z) {
        Intrinsics.checkNotNullParameter(adController, "baseAd");
        super.onResult(adController, z);
        EventListener4 eventListener4 = this.listener;
        if (eventListener4 != null) {
            eventListener4.onResult(adController, z);
        }
        this.cache.put(adController.loadRequest, adController);
    }

    @Override
    public final void onError(AdError2 adError2) {
        super.onError(adError2);
        EventListener4 eventListener4 = this.listener;
        if (eventListener4 != null) {
            eventListener4.onError(adError2);
        }
    }

    @Override
    public final void onCancel(AdController adController) {
        super.onCancel(adController);
        EventListener4 eventListener4 = this.listener;
        if (eventListener4 != null) {
            eventListener4.onCancel(adController);
        }
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        EventListener4 eventListener4 = this.listener;
        if (eventListener4 != null) {
            eventListener4.onFinish();
        }
    }
}
