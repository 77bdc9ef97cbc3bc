/*
 * Ad load callbacks for DailyActivity. Each callback logs a NATIVE_AD event through Analytics,
 * with parameters built by DailyActivity. A loaded AdBase result is stored on the activity and
 * shown inside the controller layout of the activity's binding, which is then made visible.
 */
package com.torvavel.weather;

import android.view.View;
import android.widget.LinearLayout;

import com.torvavel.forecast.ui.activity.DailyActivity;

import java.util.LinkedHashMap;

public final class NativeAdListener2 extends EventListener4 {

    public final DailyActivity activity;

    public NativeAdListener2(DailyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(AdController result, Boolean loaded) {
        Analytics logger = Analytics.getInstance();
        LinkedHashMap optimizedParams = DailyActivity.buildParams();
        logger.getClass();
        // Logged for every result, including ones that are not an AdBase.
        Analytics.logWithParams("NATIVE_AD_F", 1, optimizedParams, null);
        if (result instanceof AdBase) {
            this.activity.dataHolder = (AdBase) result;
            // Skipped while the activity is finishing, so nothing is attached to a closing screen;
            // the result is still stored.
            if (!this.activity.isFinishing()) {
                this.activity.dataHolder.showAd((LinearLayout) ((DailyForecastBinding) activity.binding).controller.getRoot());
                ((LinearLayout) ((DailyForecastBinding) activity.binding).controller.getRoot()).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onAccept(AdController result) {
        Analytics logger = Analytics.getInstance();
        LinkedHashMap optimizedParams = DailyActivity.buildParams();
        logger.getClass();
        Analytics.logWithParams("NATIVE_AD_S", 1, optimizedParams, null);
    }
}
