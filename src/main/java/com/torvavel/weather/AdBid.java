/*
 * Builds a bid record from a JSON object and keeps the payload, platform name, platform placement
 * id, price and win-bid impression id as final fields. The adFormat and placementId keys are read
 * and null-checked but not kept.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class AdBid {
    public final String bidPayload;
    public final String platformName;
    public final String platformPlacementId;
    public final double price;
    public final String winBidImpId;

    public AdBid(JSONObject jSONObject) {
        Intrinsics.checkNotNullExpressionValue(jSONObject.optString("adFormat"), "optString(...)");
        String optString = jSONObject.optString("bidPayload");
        Intrinsics.checkNotNullExpressionValue(jSONObject.optString("placementId"), "optString(...)");
        // optString returns an empty string for an absent key, so a missing string field becomes
        // "" rather than null.
        String optString2 = jSONObject.optString("platformName");
        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
        String optString3 = jSONObject.optString("platformPlacementId");
        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
        // optDouble returns NaN when price is absent or not numeric, so code comparing prices gets
        // NaN for such bids.
        double optDouble = jSONObject.optDouble("price");
        String optString4 = jSONObject.optString("winBidImpId");
        Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
        this.bidPayload = optString;
        this.platformName = optString2;
        this.platformPlacementId = optString3;
        this.price = optDouble;
        this.winBidImpId = optString4;
    }
}
