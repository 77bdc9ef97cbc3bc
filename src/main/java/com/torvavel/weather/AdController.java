/*
 * Base for a single ad unit: subclasses load, show and destroy the ad, and this class relays each
 * lifecycle event to the one attached listener. Every notify method does nothing while adListener
 * is null, so events reach a listener only after attachListener has run. Paid events go only to a
 * listener that is also an EventHandler, and onPaidEvent first turns the ad network's value into a
 * WeatherLocation record.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public abstract class AdController {
    /**
     * Ad configuration given at construction; subclasses read from it, for example the ad unit id
     * used when loading.
     */
    public final BannerConfig adView;
    public CacheKey loadRequest;
    public EventListener4 adListener;
    public AdPlatformConfig callback;

    public AdController(BannerConfig adInfo) {
        this.adView = adInfo;
    }

    public final void notifyAdClosed() {
        EventListener4 eventListener4 = this.adListener;
        if (eventListener4 != null) {
            eventListener4.onStop();
        }
    }

    public final void notifyAdFailed(AdError2 adError2) {
        EventListener4 eventListener4 = this.adListener;
        if (eventListener4 != null) {
            eventListener4.onError(adError2);
        }
    }

    public final void notifyAdLoaded() {
        EventListener4 eventListener4 = this.adListener;
        if (eventListener4 != null) {
            // A successful load is reported through onResult with this controller and
            // Boolean.FALSE as the second argument.
            eventListener4.onResult(this, Boolean.FALSE);
        }
    }

    public final void reportPaidEvent(WeatherLocation logEvent) {
        EventListener4 eventListener4 = this.adListener;
        if (eventListener4 instanceof EventHandler) {
            ((EventHandler) eventListener4).handleEvent(logEvent);
        }
    }

    public final void notifyAdOpened() {
        EventListener4 eventListener4 = this.adListener;
        if (eventListener4 != null) {
            eventListener4.onAccept(this);
        }
    }

    /**
     * Does nothing unless the listener is an EventHandler. Precision type is sent as its string
     * form, and the adapter name is empty when responseInfo is null, when it has no adapter name,
     * or when reading the name throws.
     */
    public final void onPaidEvent(AdValue adValue, ResponseInfo responseInfo) {
        if (this.adListener instanceof EventHandler) {
            // Micros to currency units.
            double value = adValue.getValueMicros() / 1E06;
            String currencyCode = adValue.getCurrencyCode();
            String precisionType = String.valueOf(adValue.getPrecisionType());
            String adapterClassName;
            if (responseInfo != null) {
                try {
                    if (responseInfo.getMediationAdapterClassName() != null) {
                        // For example a.b.SomeAdapter becomes SomeAdapter; a name with no dot
                        // stays whole, because lastIndexOf returns -1 and substring then starts at
                        // 0.
                        String mediationAdapterClassName =
                                responseInfo.getMediationAdapterClassName();
                        // Keep only the simple class name.
                        adapterClassName = mediationAdapterClassName.substring(mediationAdapterClassName.lastIndexOf(".") + 1);
                    } else {
                        adapterClassName = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    adapterClassName = "";
                }
            } else {
                adapterClassName = "";
            }
            ((EventHandler) this.adListener).handleEvent(new WeatherLocation(value, currencyCode, precisionType, adapterClassName, 0));
        }
    }

    public final void notifyAdClicked() {
        EventListener4 eventListener4 = this.adListener;
        if (eventListener4 != null) {
            eventListener4.onCancel(this);
        }
    }

    public abstract View getAdView();

    /**
     * Stores the listener and calls its onFinish at once, so passing null throws a
     * NullPointerException at that call.
     */
    public void attachListener(EventListener4 eventListener4) {
        this.adListener = eventListener4;
        eventListener4.onFinish();
    }

    public abstract void destroyAd();

    public abstract void loadAd(Context context);
}
