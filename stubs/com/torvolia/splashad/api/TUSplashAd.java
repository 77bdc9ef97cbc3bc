// Stand-in for the TU ad mediation SDK's splash ad, which no registry serves: only the members the ad debugger calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUAdStatusInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every load reports no fill; nothing is ever ready to show. */
public class TUSplashAd {
    private final TUSplashAdListener listener;

    public TUSplashAd(Context context, String placementId, TUSplashAdListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(TUAdSourceStatusListener listener) { }
    public void setLocalExtra(Map<String, Object> extra) { }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNoAdError(AdError.noFill());
        });
    }

    public boolean isAdReady() { return false; }
    public void show(Activity activity, ViewGroup container) { }
    public TUAdStatusInfo checkAdStatus() { return new TUAdStatusInfo(); }
    public List<TUAdInfo> checkValidAdCaches() { return new ArrayList<>(); }
}
