// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public interface RewardAdListener {
    void onAdLoaded(TPAdInfo info);
    void onAdFailed(TPAdError error);
    void onAdImpression(TPAdInfo info);
    void onAdClicked(TPAdInfo info);
    void onAdClosed(TPAdInfo info);
    void onAdReward(TPAdInfo info);
    void onAdVideoStart(TPAdInfo info);
    void onAdVideoEnd(TPAdInfo info);
    void onAdVideoError(TPAdInfo info, TPAdError error);
}
