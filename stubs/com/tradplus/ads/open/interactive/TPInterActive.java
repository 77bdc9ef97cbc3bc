// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.interactive;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.tradplus.ads.base.bean.TPAdError;
import java.util.Map;

/** Every load reports no fill. */
public class TPInterActive {
    private InterActiveAdListener listener;

    public TPInterActive(Context context, String adUnitId) { }

    public void setAdListener(InterActiveAdListener listener) { this.listener = listener; }
    public void setCustomParams(Map<String, Object> params) { }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed(TPAdError.noFill());
        });
    }

    public View getInterActiveAd() { return null; }
    public void showAd(String sceneId) { }
    public void onDestroy() { listener = null; }
}
