// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import com.torvolia.core.api.TUAdInfo;

public interface TUNativeEventListener {
    void onAdImpressed(TUNativeAdView view, TUAdInfo info);
    void onAdClicked(TUNativeAdView view, TUAdInfo info);
    void onAdVideoStart(TUNativeAdView view);
    void onAdVideoEnd(TUNativeAdView view);
    void onAdVideoProgress(TUNativeAdView view, int progress);
}
