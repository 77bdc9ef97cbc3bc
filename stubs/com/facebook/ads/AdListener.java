// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk): every load answers no fill; nothing goes to the network.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
    void onAdLoaded(Ad ad);
    void onAdClicked(Ad ad);
    void onLoggingImpression(Ad ad);
}
