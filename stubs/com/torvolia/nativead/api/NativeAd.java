// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import android.view.View;
import com.torvolia.core.api.ITUThirdPartyMaterial;
import com.torvolia.core.api.TUAdRevenueListener;

/** Never handed out: the loader never fills. */
public class NativeAd {
    public ITUThirdPartyMaterial getAdMaterial() { return null; }
    public boolean isNativeExpress() { return false; }
    public void prepare(TUNativeAdView view, TUNativePrepareInfo info) { }
    public void renderAdContainer(TUNativeAdView view, View selfRenderView) { }
    public void setNativeEventListener(TUNativeEventListener listener) { }
    public void setDislikeCallbackListener(TUNativeDislikeListener listener) { }
    public void setAdRevenueListener(TUAdRevenueListener listener) { }
    public void destory() { }
}
