package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.maps.android.compose.MapApplier;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;

/**
 * One class serves several unrelated callbacks, and each method casts target to its own type. A
 * target of the wrong type throws ClassCastException.
 */
public final class CallbackDelegate implements SuccessContinuation, ObjectConstructor, GoogleMap.OnMarkerClickListener, NewsPreloader.ActivityProvider, DoubleTransform, TUAdRevenueListener {
    public final Object target;
    public CallbackDelegate(Object target) {
        this.target = target;
    }

    @Override
    public Activity getActivity() {
        Activity realActivity;
        int i = NewMainActivity.loadingStatus;
        // target must be a NewMainActivity.
        NewMainActivity activity = (NewMainActivity) target;
        activity.getClass();
        realActivity = activity;
        return realActivity;
    }

    @Override
    public void onAdRevenuePaid(TUAdInfo tUAdInfo) {
        RewardVideoAdapter.RewardVideoListener rewardVideoListener = (RewardVideoAdapter.RewardVideoListener) target;
        rewardVideoListener.getClass();
        // A null ad info reports nothing.
        if (tUAdInfo != null) {
            Number price = tUAdInfo.getPublisherRevenue();
            Intrinsics.checkNotNullExpressionValue(price, "getPublisherRevenue(...)");
            double priceDouble = price.doubleValue();
            String currency = tUAdInfo.getCurrency();
            // Known network ids map to fixed adapter labels; any other id uses the network's own
            // name.
            int firmId = tUAdInfo.getNetworkFirmId();
            String platform;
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
            rewardVideoListener.outer.reportRevenue(info);
        }
    }

    @Override
    public Task then(Object o) {
        return ConfigFetchHandler.KeS((ConfigFetchHandler.FetchResponse)target, (ConfigContainer)o);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return MapApplier.oCUgn((MapApplier)target, marker);
    }

    @Override
    public Object construct() {
        String type = (String)target;
        return ConstructorConstructor.v(type);
    }

    /**
     * A piecewise inverse with a linear part below threshold*slope and a power curve at or above
     * it. Example: threshold 0.5 and slope 2 put the switch at 1.0, so input 0.6 returns 0.3.
     */
    @Override
    public double apply(double input) {
        ScaleParams p = (ScaleParams)target;
        double threshold = p.threshold;
        double linearSlope = p.slope;
        double transitionPoint = threshold * linearSlope;
        if (input >= transitionPoint) {
            return (Math.pow(input, 1.0 / p.exponent) - p.offset)
                    / p.scale;
        }
        return input / linearSlope;
    }
}
