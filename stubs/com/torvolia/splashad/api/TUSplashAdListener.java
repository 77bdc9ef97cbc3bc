// Stand-in for the TU ad mediation SDK's splash ad, which no registry serves: only the members the ad debugger calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.splashad.api;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

public interface TUSplashAdListener {
    void onAdLoaded(boolean isTimeout);
    void onAdLoadTimeout();
    void onNoAdError(AdError adError);
    void onAdShow(TUAdInfo info);
    void onAdClick(TUAdInfo info);
    void onAdDismiss(TUAdInfo info);
}
