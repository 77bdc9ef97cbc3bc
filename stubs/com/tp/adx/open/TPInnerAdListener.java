// Stand-in for the TradPlus ad SDK (com.tp.adx.open.TPInnerAdListener), which no registry serves: only the members this app calls.
package com.tp.adx.open;

public class TPInnerAdListener {
    public void onAdLoadFailed(AdError error) {
    }

    public void onAdImpression() {
    }
}
