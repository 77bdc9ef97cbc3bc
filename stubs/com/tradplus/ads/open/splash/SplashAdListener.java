// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.splash;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

public abstract class SplashAdListener {
    public void onAdLoaded(TPAdInfo info, TPBaseAd ad) { }
    public void onAdLoadFailed(TPAdError error) { }
    public void onAdImpression(TPAdInfo info) { }
    public void onAdShowFailed(TPAdInfo info, TPAdError error) { }
    public void onAdClicked(TPAdInfo info) { }
    public void onAdClosed(TPAdInfo info) { }
    public void onZoomOutStart(TPAdInfo info) { }
    public void onZoomOutEnd(TPAdInfo info) { }
}
