// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.core;

public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    public static AdCacheManager getInstance() { return INSTANCE; }

    /** Nothing is ever cached, since loads never fill. */
    public int getIncludeBottomReadyNum(String adUnitId) { return 0; }
}
