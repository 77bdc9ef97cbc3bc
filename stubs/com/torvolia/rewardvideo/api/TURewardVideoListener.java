// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.rewardvideo.api;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

public interface TURewardVideoListener {
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdFailed(AdError adError);
    void onRewardedVideoAdPlayStart(TUAdInfo info);
    void onRewardedVideoAdPlayEnd(TUAdInfo info);
    void onRewardedVideoAdPlayFailed(AdError adError, TUAdInfo info);
    void onRewardedVideoAdClosed(TUAdInfo info);
    void onRewardedVideoAdPlayClicked(TUAdInfo info);
    void onReward(TUAdInfo info);
}
