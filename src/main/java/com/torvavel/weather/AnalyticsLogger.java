/*
 * Sends ad-revenue and purchase events to the Facebook App Events logger. handleRevenueEvent first
 * logs the bundle through Analytics, then passes two specific event names on to logAdImpression,
 * which builds a Facebook-style bundle and logs it through logEvent. logPurchase builds its own
 * bundle and logs a purchase directly. Every Facebook call creates a new AppEventsLogger from
 * WeatherApplication.instance, so that instance must be set before any call, because checkNotNull
 * rejects null.
 */
package com.torvavel.weather;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import com.torvavel.forecast.WeatherApplication;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsLogger {
    public static void handleRevenueEvent(String eventName, Bundle params, AdImpressionInfo info) {
        WeatherApplication application = WeatherApplication.instance;
        Analytics.getInstance().logBundle(params, eventName);
        // Only these two names reach Facebook, and only "Ad_Impression_Revenue" also logs a
        // separate AdImpression event.
        if ("Ad_Impression_Revenue".equals(eventName)) {
            logAdImpression(eventName, params, info, true);
        } else if ("Total_Ads_Revenue_001".equals(eventName)) {
            logAdImpression(eventName, params, info, false);
        }
    }

    public static void logAdImpression(String eventName, Bundle bundle, AdImpressionInfo adImpressionInfo, boolean alsoLogImpression) {
        double value = bundle.getDouble("value");
        Bundle bundle2 = new Bundle();
        bundle2.putString("fb_currency", bundle.getString("currency"));
        // For example, place "home" and id 3 give the content type "ad_impression_home_3".
        bundle2.putString("fb_content_type", "ad_impression_" + adImpressionInfo.place + "_" + adImpressionInfo.id);
        bundle2.putString("fb_content_id", adImpressionInfo.platform);
        AppEventsLogger logger = logEvent(eventName, value, bundle2);
        if (alsoLogImpression) {
            logger.logEvent("AdImpression", value, bundle2);
            bundle2.toString();
        }
    }

    public static AppEventsLogger logEvent(String eventName, double value, Bundle bundle) {
        WeatherApplication weatherApplication = WeatherApplication.instance;
        Intrinsics.checkNotNull(weatherApplication, "context");
        AppEventsLogger logger = AppEventsLogger.newLogger(weatherApplication);
        // A value of -1.0 marks an event with no value, so it is logged without a value to sum.
        if (value == -1.0d) {
            logger.logEvent(eventName, bundle);
        } else {
            logger.logEvent(eventName, value, bundle);
        }
        return logger;
    }

    public static void logPurchase(PurchaseParams purchaseParams) {
        BigDecimal bigDecimal = (BigDecimal) purchaseParams.amount;
        // Zero or negative amounts return early, and nothing is logged.
        if (bigDecimal.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        Bundle bundle = new Bundle();
        String str = (String) purchaseParams.currency;
        bundle.putString("fb_currency", str);
        bundle.putString("fb_content_type", (String) purchaseParams.contentType);
        bundle.putString("fb_content_id", (String) purchaseParams.contentId);
        bundle.putInt("fb_num_items", 1);
        WeatherApplication weatherApplication = WeatherApplication.instance;
        Intrinsics.checkNotNull(weatherApplication, "context");
        AppEventsLogger logger = AppEventsLogger.newLogger(weatherApplication);
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, so
        // an unknown currency stops the purchase from being logged.
        Currency currency = Currency.getInstance(str);
        logger.logPurchase(bigDecimal, currency, bundle);
        bundle.toString();
        Objects.toString(bigDecimal);
    }
}
