// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.tradplus.ads.base.bean.TPAdError;

/** Every load reports no fill; nothing is ever ready. */
public class TPSplash {
    private SplashAdListener listener;

    public TPSplash(Context context, String adUnitId) { }

    public void setAdListener(SplashAdListener listener) { this.listener = listener; }

    public void loadAd(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(TPAdError.noFill());
        });
    }

    public boolean isReady() { return false; }
    public Object getSplashAd() { return null; }
    public void showAd() { }
    public void showAd(ViewGroup container) { }
    public void onDestroy() { listener = null; }
}
