/*
 * Forwards each ad revenue callback to a host as a paid event carrying the revenue, the currency
 * and a network label. Callbacks with null info are dropped.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;

import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;

public final class ListenerAdapter implements TUAdRevenueListener {
    public final Object target;

    public ListenerAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onAdRevenuePaid(TUAdInfo tUAdInfo) {
        // The target is cast on every call, so an object that is not an AdRevenueHost fails here
        // with ClassCastException.
        AdRevenueHost callback = (AdRevenueHost) this.target;
        // Throws NullPointerException when target is null, before the info is checked.
        callback.getClass();
        if (tUAdInfo != null) {
            Number publisherRevenue = tUAdInfo.getPublisherRevenue();
            Intrinsics.checkNotNullExpressionValue(publisherRevenue, "getPublisherRevenue(...)");
            double doubleValue = publisherRevenue.doubleValue();
            String currency = tUAdInfo.getCurrency();
            int networkFirmId = tUAdInfo.getNetworkFirmId();
            // This default label is kept for firm id 50.
            String str = "PangleAdapter";
            if (networkFirmId != 1) {
                if (networkFirmId != 2) {
                    if (networkFirmId != 6) {
                        if (networkFirmId != 13) {
                            if (networkFirmId != 50) {
                                // Ids 1, 2, 6 and 13 each map to a fixed label. Any other id, for
                                // example 7, falls through to the network's own name.
                                str = tUAdInfo.getNetworkName();
                            }
                        } else {
                            str = "LiftoffAdapter";
                        }
                    } else {
                        str = "MintegralAdapter";
                    }
                } else {
                    str = "AdmobAdapter";
                }
            } else {
                str = "FacebookAdapter";
            }
            callback.reportPaidEvent(new WeatherLocation(doubleValue, currency, "0", str, 0));
        }
    }
}
