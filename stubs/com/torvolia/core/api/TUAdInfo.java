// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

public class TUAdInfo {
    public String getAdsourceId() { return ""; }
    public String getCurrency() { return "USD"; }
    public double getEcpm() { return 0d; }
    public String getFormat() { return ""; }
    public int getNetworkFirmId() { return 0; }
    public String getNetworkName() { return ""; }
    public Double getPublisherRevenue() { return 0d; }
}
