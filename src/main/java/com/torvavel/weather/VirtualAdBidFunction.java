/*
 * Three-argument function that loads an interstitial through the AdLoaderFactory only when the
 * BannerConfig source is "api". Any other source, including null, yields null. The third argument
 * is not used.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

public final class VirtualAdBidFunction implements kotlin.jvm.functions.Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AdLoaderFactory browserComponent = (AdLoaderFactory) obj;
        BannerConfig adInfo = (BannerConfig) obj2;
        AdConfig2 adConfig2 = (AdConfig2) obj3;
        Intrinsics.checkNotNullParameter(browserComponent, "$this$BidRequestVirtualAd");
        Intrinsics.checkNotNullParameter(adInfo, "cfg");
        String source = adInfo.source;
        // The comparison is case-sensitive, so a source of "API" also yields null.
        if (source == null || !source.equals("api")) {
            return null;
        }
        return browserComponent.loadInterstitial(adInfo);
    }
}
