// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

public abstract class BannerAdListener {
    public void onAdLoaded(TPAdInfo info) { }
    public void onAdLoadFailed(TPAdError error) { }
    public void onAdImpression(TPAdInfo info) { }
    public void onAdShowFailed(TPAdError error, TPAdInfo info) { }
    public void onAdClicked(TPAdInfo info) { }
    public void onAdClosed(TPAdInfo info) { }
    public void onBannerRefreshed() { }
}
