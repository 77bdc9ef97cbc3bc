// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill, or a plain placeholder ad while a test sets one; nothing goes to the network.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

/** Every load reports no fill, unless a test set testAd: then it answers a plain placeholder ad with that info. */
public class TPNative {
    /** Set by a test only: the network info (source, eCPM) of the placeholder ad loads answer; null: no fill. */
    public static TPAdInfo testAd;
    private final String adUnitId;
    private NativeAdListener listener;
    private TPAdInfo loaded;

    public TPNative(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        TPAdInfo info = testAd;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (info == null) {
                listener.onAdLoadFailed(TPAdError.noFill());
                return;
            }
            loaded = new TPAdInfo();
            loaded.tpAdUnitId = adUnitId;
            loaded.ecpm = info.ecpm;
            loaded.ecpmPrecision = info.ecpmPrecision;
            loaded.adSourceName = info.adSourceName;
            listener.onAdLoaded(loaded, new TPBaseAd());
        });
    }

    /** Puts the render's layout, its title naming the ad, into the container and reports the impression. */
    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) {
        if (loaded == null) return;
        ViewGroup layout = render.createAdLayoutView();
        if (render.titleView instanceof TextView) ((TextView) render.titleView).setText("Test ad " + adUnitId);
        container.addView(layout);
        if (listener != null) listener.onAdImpression(loaded);
    }
    public void showAd(ViewGroup container, int layoutId) { }
    public void onDestroy() { listener = null; }
}
