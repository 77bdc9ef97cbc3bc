// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.base.bean;

public class MixAdInfo {
    private String adUnitId;
    private double ecpm;

    public MixAdInfo setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public MixAdInfo setEcpm(double ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public String getAdUnitId() { return adUnitId; }
    public double getEcpm() { return ecpm; }
}
