// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.tradplus.ads.base.bean.TPAdError;

/** Every load reports no fill. */
public class TPNative {
    private NativeAdListener listener;

    public TPNative(Context context, String adUnitId) { }

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(TPAdError.noFill());
        });
    }

    public void showAd(ViewGroup container, TPNativeAdRender render, String sceneId) { }
    public void showAd(ViewGroup container, int layoutId) { }
    public void onDestroy() { listener = null; }
}
