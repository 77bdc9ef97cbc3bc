// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUAdStatusInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every request reports no fill. */
public class TUNative {
    private final TUNativeNetworkListener listener;

    public TUNative(Context context, String placementId, TUNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(TUAdSourceStatusListener listener) { }
    public void setLocalExtra(Map<String, Object> extra) { }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeAdLoadFail(AdError.noFill());
        });
    }

    public NativeAd getNativeAd() { return null; }
    public TUAdStatusInfo checkAdStatus() { return new TUAdStatusInfo(); }
    public List<TUAdInfo> checkValidAdCaches() { return new ArrayList<>(); }
}
