// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tradplus.ads.base.bean.TPAdError;

/** Every load reports no fill; nothing is ever ready. */
public class TPReward {
    private RewardAdListener listener;

    public TPReward(Context context, String adUnitId) { }

    public void setAdListener(RewardAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed(TPAdError.noFill());
        });
    }

    public boolean isReady() { return false; }
    public void showAd(Activity activity, String sceneId) { }
    public void onDestroy() { listener = null; }
}
