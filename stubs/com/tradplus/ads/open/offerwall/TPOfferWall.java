// Stand-in for the TradPlus ad SDK (com.tradplusad:tradplus), which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.tradplus.ads.open.offerwall;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tradplus.ads.base.bean.TPAdError;

/** Every load reports no fill; currency calls fail, as there is no offer wall. */
public class TPOfferWall {
    private OfferWallAdListener listener;
    private OffWallBalanceListener balanceListener;

    public TPOfferWall(Context context, String adUnitId) { }

    public void setAdListener(OfferWallAdListener listener) { this.listener = listener; }
    public void setOffWallBalanceListener(OffWallBalanceListener listener) { this.balanceListener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailed(TPAdError.noFill());
        });
    }

    public boolean isReady() { return false; }
    public void showAd(Activity activity, String sceneId) { }
    public void setUserId(String userId) { if (balanceListener != null) balanceListener.setUserIdFailed("No offer wall"); }
    public void getCurrencyBalance() { if (balanceListener != null) balanceListener.currencyBalanceFailed("No offer wall"); }
    public void spendCurrency(int amount) { if (balanceListener != null) balanceListener.spendCurrencyFailed("No offer wall"); }
    public void awardCurrency(int amount) { if (balanceListener != null) balanceListener.awardCurrencyFailed("No offer wall"); }
    public void onDestroy() { listener = null; }
}
