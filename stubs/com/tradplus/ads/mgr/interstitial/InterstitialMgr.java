// Stand-in for TradPlus's interstitial manager (com.tradplus.ads.mgr.interstitial.InterstitialMgr, which no registry serves): no fill, nothing to do.
package com.tradplus.ads.mgr.interstitial;

public class InterstitialMgr {
    public static void oCUgn(InterstitialMgr mgr) {
    }
}
