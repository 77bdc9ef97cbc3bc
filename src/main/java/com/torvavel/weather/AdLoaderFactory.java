package com.torvavel.weather;

public abstract class AdLoaderFactory {
    public abstract AdController loadApi(AdInfo adInfo);

    public abstract AdController loadNative(AdInfo adInfo, AdConfig2 adConfig2);

    public abstract AdController loadInterstitial(AdInfo adInfo);

    public abstract AdController loadRewarded(AdInfo adInfo);

    public abstract AdController loadFallback(AdInfo adInfo);

    public abstract AdController loadSplash(AdInfo adInfo);

    public abstract void notifyResult(AdConfig config);

    public abstract AdController loadDefault(AdInfo adInfo, AdConfig2 adConfig2);

    /**
     * Only "native" passes adConfig2 on. A null or unlisted type returns null, so callers must
     * handle a missing controller.
     */
    public final AdController createAd(AdInfo adInfo, AdConfig2 adConfig2) {
        String adType = adInfo.type;
        if (adType == null) {
            return null;
        }
        switch (adType) {
            case "native":
                return loadNative(adInfo, adConfig2);
            case "splash":
                return loadSplash(adInfo);
            case "rewarded":
                return loadRewarded(adInfo);
            case "api":
                return loadApi(adInfo);
            default:
                return null;
        }
    }
}
