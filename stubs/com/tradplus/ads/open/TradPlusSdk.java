// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open;

public class TradPlusSdk {
    public static void setTradPlusInitListener(TradPlusInitListener listener) {
    }

    public static void initSdk(android.content.Context context, String appId) {
    }

    public interface TradPlusInitListener {
        void onInitSuccess();
    }
}
