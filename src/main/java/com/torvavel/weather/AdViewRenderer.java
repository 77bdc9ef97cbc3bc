/*
 * Picks and inflates the layout for an ad view from the banner config's adType and templateSize,
 * then binds it. getLayoutResId takes a resource id from the subclass's getLayoutConfig triple.
 * inflateView tries that id and, if inflation throws, uses one of the four fixed layout getters
 * chosen by the same rules. bindView stores the view and passes it and any data to the subclass
 * hooks, and chooseAlternate may call showAlternate at random.
 */
package com.torvavel.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

public abstract class AdViewRenderer<T> {
    public final Context context;
    public final BannerConfig adConfig;
    public final AdConfig2 adCallback;
    public View view;

    public AdViewRenderer(Context context, BannerConfig adConfig, AdConfig2 adCallback) {
        this.context = context.getApplicationContext();
        this.adConfig = adConfig;
        this.adCallback = adCallback;
    }

    public abstract IntTriple getLayoutConfig(final AdConfig2 param0);

    public abstract void onViewBound(final View param0);

    public abstract void bindData(final T param0);

    public abstract int getMediumLayoutId();

    public abstract int getLargeLayoutId();

    public abstract int getDefaultLayoutId();

    public abstract int getInterstitialLayoutId();

    /**
     * adType 0 with "medium" uses startIndex, adType 0 with "large" uses endIndex and type 1 gives
     * 0. Everything else uses total, including adType 0 with another or a null size.
     */
    public final int getLayoutResId() {

        if (adConfig.adType == 0 && "medium".equals(this.adConfig.templateSize)) {
            return getLayoutConfig(this.adCallback).startIndex;
        }
        // Type 1 still asks for the config but returns 0. Inflating 0 throws, so inflateView falls
        // back to getInterstitialLayoutId.
        if (1 == this.adConfig.adType) {
            getLayoutConfig(this.adCallback);
            return 0;
        }
        if (adConfig.adType == 0 && "large".equals(this.adConfig.templateSize)) {
            return getLayoutConfig(this.adCallback).endIndex;
        }
        return getLayoutConfig(this.adCallback).total;
    }

    public final View inflateView() {
        final Context mContext = this.context;
        try {
            return LayoutInflater.from(mContext).inflate(this.getLayoutResId(), (ViewGroup) null, false);
        } catch (Exception e) {
            // The fallback follows getLayoutResId's branch order: medium and large map to their
            // own ids, type 1 to the interstitial id and anything else to the default id.
            return LayoutInflater.from(mContext).inflate(((adConfig.adType == 0 && "medium".equals(adConfig.templateSize)) ? this.getMediumLayoutId() : ((adConfig.adType == 0 && "large".equals(adConfig.templateSize)) ? this.getLargeLayoutId() : ((1 == adConfig.adType) ? this.getInterstitialLayoutId() : this.getDefaultLayoutId()))), (ViewGroup) null, false);
        }
    }

    public abstract void showAlternate();

    public final void chooseAlternate() {
        // Weights are alternatePercent for slot 0 and the rest of 100 for slot 1. With 30, a draw
        // of 0-29 stops at n 0 and a draw of 30-99 reaches n 1, so showAlternate runs for 70 of
        // 100 draws. With 0 it always runs, and with 100 it never does.
        final int[] array = {this.adConfig.alternatePercent, 100 - this.adConfig.alternatePercent};
        final int nextInt = new Random().nextInt(100);
        int n = 0;
        int n2 = 0;
        do {
            n2 += array[n];
            if (n2 > nextInt) {
                break;
            }
        } while (++n < 2);
        if (n == 1) {
            this.showAlternate();
        }
    }

    public final void bindView(View view, T t) {
        // The view is stored before onViewBound runs, so the hooks can already read this.view.
        // bindData is skipped when t is null.
        this.view = view;
        this.onViewBound(view);
        if (t != null) {
            this.bindData(t);
        }

    }
}
