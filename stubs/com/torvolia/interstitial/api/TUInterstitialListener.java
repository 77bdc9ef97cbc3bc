// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.interstitial.api;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

public interface TUInterstitialListener {
    void onInterstitialAdLoaded();
    void onInterstitialAdLoadFail(AdError adError);
    void onInterstitialAdClicked(TUAdInfo info);
    void onInterstitialAdShow(TUAdInfo info);
    void onInterstitialAdClose(TUAdInfo info);
    void onInterstitialAdVideoStart(TUAdInfo info);
    void onInterstitialAdVideoEnd(TUAdInfo info);
    void onInterstitialAdVideoError(AdError adError);
}
