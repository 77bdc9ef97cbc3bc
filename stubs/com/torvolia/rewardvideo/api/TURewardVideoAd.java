// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUAdStatusInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Every load reports no fill; nothing is ever ready to show. */
public class TURewardVideoAd {
    private TURewardVideoListener listener;

    public TURewardVideoAd(Context context, String placementId) { }

    public void setAdListener(TURewardVideoListener listener) { this.listener = listener; }
    public void setAdRevenueListener(TUAdRevenueListener listener) { }
    public void setAdSourceStatusListener(TUAdSourceStatusListener listener) { }
    public void setLocalExtra(Map<String, Object> extra) { }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRewardedVideoAdFailed(AdError.noFill());
        });
    }

    public boolean isAdReady() { return false; }
    public void show(Activity activity) { }
    public TUAdStatusInfo checkAdStatus() { return new TUAdStatusInfo(); }
    public List<TUAdInfo> checkValidAdCaches() { return new ArrayList<>(); }
}
