// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.torvolia.core.api.AdError;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;
import com.torvolia.core.api.TUAdSourceStatusListener;
import com.torvolia.core.api.TUAdStatusInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An empty banner view; every load reports no fill. */
public class TUBannerView extends FrameLayout {
    private TUBannerListener listener;

    public TUBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) { }
    public void setBannerAdListener(TUBannerListener listener) { this.listener = listener; }
    public void setAdRevenueListener(TUAdRevenueListener listener) { }
    public void setAdSourceStatusListener(TUAdSourceStatusListener listener) { }
    public void setLocalExtra(Map<String, Object> extra) { }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onBannerFailed(AdError.noFill());
        });
    }

    public void timeUpRefreshView() { }
    public TUAdStatusInfo checkAdStatus() { return new TUAdStatusInfo(); }
    public List<TUAdInfo> checkValidAdCaches() { return new ArrayList<>(); }
    public void destroy() { listener = null; }
}
