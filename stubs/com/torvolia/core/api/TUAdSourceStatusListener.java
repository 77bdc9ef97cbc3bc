// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

public interface TUAdSourceStatusListener {
    void onAdSourceAttempt(TUAdInfo info);
    void onAdSourceBiddingAttempt(TUAdInfo info);
    void onAdSourceBiddingFail(TUAdInfo info, AdError error);
    void onAdSourceBiddingFilled(TUAdInfo info);
    void onAdSourceLoadFail(TUAdInfo info, AdError error);
    void onAdSourceLoadFilled(TUAdInfo info);
}
