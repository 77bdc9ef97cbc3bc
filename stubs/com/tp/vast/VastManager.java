// Stand-in for TradPlus SDK's com.tp.vast.VastManager (SDK not served): only the media URL lookup the app calls.
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return null;
    }
}
