// Stand-in for Google Mobile Ads (AdMob): every load answers no fill; nothing goes to the network.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object ad) { }
    public void onAdFailedToLoad(LoadAdError error) { }
}
