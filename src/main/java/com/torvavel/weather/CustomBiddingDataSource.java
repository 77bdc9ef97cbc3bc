package com.torvavel.weather;

/**
 * The custom bidding settings of a placement and ad type (Coordinator.repository): the regions
 * where custom bidding and the estimate strategy run, and the bidding placements with their limits.
 * The code holds no reader of the stored bidding config ("bd_config", passed as is to the native
 * check), so no placement has custom bidding settings and ads load without custom bidding.
 */
public final class CustomBiddingDataSource {
    public final CustomBiddingConfig findCustomBidding(String placementId, String adsType) {
        return null;
    }

    public final CustomBiddingAdsConfig findConfig(String placementId, String adsType) {
        return null;
    }
}
