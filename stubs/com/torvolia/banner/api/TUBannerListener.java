// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.banner.api;

import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;

public interface TUBannerListener {
    void onBannerLoaded();
    void onBannerFailed(AdError adError);
    void onBannerClicked(TUAdInfo info);
    void onBannerShow(TUAdInfo info);
    void onBannerClose(TUAdInfo info);
    void onBannerAutoRefreshed(TUAdInfo info);
    void onBannerAutoRefreshFail(AdError adError);
}
