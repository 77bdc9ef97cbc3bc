/*
 * Receives paid-event callbacks for one loaded interstitial ad. It hands each AdValue, along with
 * that ad's current response info, to reportPaidEvent on the loader reached through owner.this$0.
 */
package com.torvavel.weather;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidListener implements OnPaidEventListener {
    public final InterstitialAdLoader.LoadCallback owner;
    public final InterstitialAd interstitialAd;

    public InterstitialPaidListener(InterstitialAdLoader.LoadCallback owner, InterstitialAd interstitialAd) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        this.owner.this$0.reportPaidEvent(adValue, this.interstitialAd.getResponseInfo());
    }
}
