/*
 * A revenue callback that turns each paid-impression report from the ad SDK into a WeatherLocation
 * record. It hands that record to the native-ad object held in target.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;

public final class ObjectAdapter implements TUAdRevenueListener {

    /**
     * Declared as Object but cast to ToponNativeAd on every callback, so it must be that type when
     * revenue arrives.
     */
    public final Object target;

    @Override
    public final void onAdRevenuePaid(TUAdInfo tUAdInfo) {
        ToponNativeAd listener = (ToponNativeAd)target;
        // A null info object is ignored, and no report is sent.
        if (tUAdInfo != null) {
            Number number = tUAdInfo.getPublisherRevenue();
            // A null publisher revenue fails here, and the exception message names the
            // getPublisherRevenue(...) expression.
            Intrinsics.checkNotNullExpressionValue(number, "getPublisherRevenue(...)");
            double adRevenue = number.doubleValue();
            String adRevenueCurrency = tUAdInfo.getCurrency();
            int firmId = tUAdInfo.getNetworkFirmId();
            String string;
            // Network firm IDs 1, 2, 6, 13 and 50 map to fixed adapter labels; any other ID falls
            // back to the network name the SDK supplies.
            switch (firmId) {
                case 1:
                    string = "FacebookAdapter";
                    break;
                case 2:
                    string = "AdmobAdapter";
                    break;
                case 6:
                    string = "MintegralAdapter";
                    break;
                case 13:
                    string = "LiftoffAdapter";
                    break;
                case 50:
                    string = "PangleAdapter";
                    break;
                default:
                    string = tUAdInfo.getNetworkName();
            }
            String adSource = string;
            String adRevenuePrecisionType = "0";
            WeatherLocation report = new WeatherLocation(
                    adRevenue,
                    adRevenueCurrency,
                    adRevenuePrecisionType,
                    adSource,
                    0
            );
            listener.reportPaidEvent(report);
        }
    }

    public ObjectAdapter(Object delegate) {
        this.target = delegate;
    }
}
