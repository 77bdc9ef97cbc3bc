/*
 * Declares abstract ad-loading hooks plus one final dispatcher, createAd, that picks a hook from
 * the banner's format string. Subclasses supply every loader. createAd only reaches the native,
 * splash, rewarded and api loaders. It never calls the interstitial, fallback or default loaders,
 * or notifyResult.
 */
package com.torvavel.weather;

public abstract class AdLoaderFactory {
    public abstract AdController loadApi(BannerConfig adInfo);

    public abstract AdController loadNative(BannerConfig adInfo, AdConfig2 adConfig2);

    public abstract AdController loadInterstitial(BannerConfig adInfo);

    public abstract AdController loadRewarded(BannerConfig adInfo);

    public abstract AdController loadFallback(BannerConfig adInfo);

    public abstract AdController loadSplash(BannerConfig adInfo);

    public abstract void notifyResult(AdConfig config);

    public abstract AdController loadDefault(BannerConfig adInfo, AdConfig2 adConfig2);

    /**
     * Returns null when the format is null or unrecognised, so callers must handle a null
     * controller. The String switch compares with equals, so matching is case-sensitive; for
     * example "Native" yields null.
     */
    public final AdController createAd(BannerConfig adInfo, AdConfig2 adConfig2) {
        String adType = adInfo.format;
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
