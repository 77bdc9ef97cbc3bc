// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import com.torvolia.core.api.TUAdInfo;

public abstract class TUNativeDislikeListener {
    public abstract void onAdCloseButtonClick(TUNativeAdView view, TUAdInfo info);
}
