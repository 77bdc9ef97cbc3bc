/*
 * Supplies the ad request inputs for the source test page. getPlacementId maps an ad format to a
 * fixed placement id string, and getAdParams delegates size parameters to DebugAdProxy. Both are
 * pure lookups with no state, so the same format always yields the same values.
 */
package com.torvolia.debug.contract.sourcetest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.torvolia.debug.bean.AdFormat;
import com.torvolia.debug.bean.DebugAdProxy;

import java.util.Map;

public final class SourceTestModel implements SourceTestContract.Model {
    public static final Companion companion = new Companion(null);
    public static final String sdkKey = "YOUR_APP_ID";
    public static final String signatureKey = "YOUR_APP_KEY";
    private static final String splashPlacementId = "YOUR_SPLASH_PLACEMENT_ID";
    private static final String nativePlacementId = "YOUR_NATIVE_PLACEMENT_ID";
    private static final String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    private static final String interstitialPlacementId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    private static final String defaultPlacementId = "YOUR_DEFAULT_PLACEMENT_ID";

    @Override // com.torvolia.debug.contract.sourcetest.SourceTestContract.Model
    public String getPlacementId(AdFormat adFormat) {
        // A null format throws here, before the switch, which would otherwise fail on a null enum.
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        String placementId;
        switch (adFormat) {
            case SPLASH:
                placementId = splashPlacementId;
                break;
            case INTERSTITIAL:
                placementId = interstitialPlacementId;
                break;
            case BANNER:
                placementId = bannerPlacementId;
                break;
            case NATIVE:
                placementId = nativePlacementId;
                break;
            default:
                return defaultPlacementId;
        }
        return placementId;
    }

    @Override // com.torvolia.debug.contract.sourcetest.SourceTestContract.Model
    public Map<String, Object> getAdParams(AdFormat adFormat) {
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        // The size map comes entirely from DebugAdProxy.Companion; this model adds nothing per
        // format.
        return DebugAdProxy.Companion.buildAdSizeParams(adFormat);
    }

    /**
     * Carries no members. The public constructor that takes a DefaultConstructorMarker only
     * forwards to the private no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
