/*
 * Relays Google Mobile Ads paid events for one native ad to its owner's controller, passing the ad
 * value together with that ad's response info.
 */
package com.torvavel.weather;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdPaidEventListener implements OnPaidEventListener {
    public final NativeAd nativeAd;
    public final NativeAdController2.NativeAdLoadedListener owner;

    public AdPaidEventListener(NativeAdController2.NativeAdLoadedListener owner, NativeAd nativeAd) {
        this.owner = owner;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // The response info is read when the event fires, not captured at construction.
        owner.controller.onPaidEvent(adValue, nativeAd.getResponseInfo());
    }
}
