// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

public class TUDebuggerConfig {
    int networkFirmId;
    int nativeType;
    int bannerType;
    int interstitialType;
    int rewarderVideoType;
    int splashType;

    public int getNetworkFirmId() { return networkFirmId; }
    public int getNativeType() { return nativeType; }
    public int getBannerType() { return bannerType; }
    public int getInterstitialType() { return interstitialType; }
    public int getRewarderVideoType() { return rewarderVideoType; }
    public int getSplashType() { return splashType; }

    public static class Builder {
        private final TUDebuggerConfig config = new TUDebuggerConfig();

        public Builder(int networkFirmId) { config.networkFirmId = networkFirmId; }
        public Builder setNativeType(int type) { config.nativeType = type; return this; }
        public Builder setBannerType(int type) { config.bannerType = type; return this; }
        public Builder setInterstitial(int type) { config.interstitialType = type; return this; }
        public Builder setRewardedVideoType(int type) { config.rewarderVideoType = type; return this; }
        public Builder setSplashType(int type) { config.splashType = type; return this; }
        public TUDebuggerConfig build() { return config; }
    }
}
