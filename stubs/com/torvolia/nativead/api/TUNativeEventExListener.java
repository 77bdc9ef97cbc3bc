// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import com.torvolia.core.api.TUAdInfo;

public interface TUNativeEventExListener extends TUNativeEventListener {
    void onDeeplinkCallback(TUNativeAdView view, TUAdInfo info, boolean isSuccess);
    void onAdActRewardSuccess(TUAdInfo info);
    void onAdActReward(TUAdInfo info, int remainActTime);
}
