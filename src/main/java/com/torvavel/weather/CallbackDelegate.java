/*
 * Lets one target object act either as NewsPreloader's activity source or as an ad revenue
 * listener. Each method casts target to the type it needs. An instance built around a
 * NewMainActivity supports only getActivity, and one built around a RewardVideoListener supports
 * only onAdRevenuePaid; calling the other method throws ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;

public final class CallbackDelegate implements NewsPreloader.ActivityProvider, TUAdRevenueListener {
    public final Object target;
    public CallbackDelegate(Object target) {
        this.target = target;
    }

    @Override
    public Activity getActivity() {
        Activity realActivity;
        int i = NewMainActivity.loadingStatus;
        NewMainActivity activity = (NewMainActivity) target;
        // getClass() throws NullPointerException when target is null, so a missing activity fails
        // here instead of being returned.
        activity.getClass();
        realActivity = activity;
        return realActivity;
    }

    @Override
    public void onAdRevenuePaid(TUAdInfo tUAdInfo) {
        RewardVideoAdapter.RewardVideoListener rewardVideoListener = (RewardVideoAdapter.RewardVideoListener) target;
        rewardVideoListener.getClass();
        // A null ad info is ignored and nothing is reported.
        if (tUAdInfo != null) {
            Number price = tUAdInfo.getPublisherRevenue();
            Intrinsics.checkNotNullExpressionValue(price, "getPublisherRevenue(...)");
            double priceDouble = price.doubleValue();
            String currency = tUAdInfo.getCurrency();
            int firmId = tUAdInfo.getNetworkFirmId();
            String platform;
            // Firm ids 1, 2, 6, 13 and 50 map to fixed adapter labels. Any other id, for example
            // 3, falls back to the network name reported by the SDK.
            if (firmId != 1) {
                if (firmId != 2) {
                    if (firmId != 6) {
                        if (firmId != 13) {
                            if (firmId != 50) {
                                platform = tUAdInfo.getNetworkName();
                            } else {
                                platform = "PangleAdapter";
                            }
                        } else {
                            platform = "LiftoffAdapter";
                        }
                    } else {
                        platform = "MintegralAdapter";
                    }
                } else {
                    platform = "AdmobAdapter";
                }
            } else {
                platform = "FacebookAdapter";
            }
            WeatherLocation info = new WeatherLocation(priceDouble, currency, "0", platform, 0);
            rewardVideoListener.outer.reportPaidEvent(info);
        }
    }
}
