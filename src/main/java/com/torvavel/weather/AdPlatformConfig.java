package com.torvavel.weather;

/**
 * The winning bid of a header-bidding round: price (per mille) and currency, the ids and payload
 * that load the bid's ad, and the ad's size.
 */
public final class AdPlatformConfig {
    public String bidId;
    public String bidImpId;
    public String bidPayload;
    public double price;
    public String currency;
    public double ecpm;
    public String precision;
    public int width;
    public int height;
    public String networkName;
}
