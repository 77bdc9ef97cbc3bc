// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.tradplus.ads.base.bean.TPAdError;

/** An empty view; every load reports no fill. */
public class TPNativeSplash extends FrameLayout {
    private NativeSplashAdListener listener;

    public TPNativeSplash(Context context) {
        super(context);
    }

    public void setAdListener(NativeSplashAdListener listener) { this.listener = listener; }
    public void setNativeAdRender(TPNativeAdRender render) { }
    public void closeAutoShow() { }

    public void loadAd(String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(TPAdError.noFill());
        });
    }

    public void showAd() { }
    public void onDestroy() { listener = null; }
}
