// Stand-in for Google Mobile Ads (AdMob): every load answers no fill; nothing goes to the network.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.ResponseInfo;

/** Never loaded. */
public abstract class InterstitialAd {
    public abstract ResponseInfo getResponseInfo();
}
