package com.torvavel.weather;

import android.os.Bundle;

import com.torvavel.forecast.WeatherApplication;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

public final class AnalyticsLogger {
    /**
     * Logs eventName with the bundle's value and currency. When alsoLogImpression is set, the same
     * values are logged again as AdImpression.
     */
    public static void logAdImpression(String eventName, Bundle bundle, AdImpressionInfo adImpressionInfo, boolean alsoLogImpression) {
        double value = bundle.getDouble("value");
        Bundle bundle2 = new Bundle();
        bundle2.putString("fb_currency", bundle.getString("currency"));
        bundle2.putString("fb_content_type", "ad_impression_" + adImpressionInfo.place + "_" + adImpressionInfo.id);
        bundle2.putString("fb_content_id", adImpressionInfo.platform);
        com.facebook.appevents.v8nJV logger = logEvent(eventName, value, bundle2);
        if (alsoLogImpression) {
            logger.oCUgn.W("AdImpression", value, bundle2);
            bundle2.toString();
        }
    }

    /**
     * A value of exactly -1.0 logs the event with no value. Any other value, including 0, is
     * logged with it.
     */
    public static com.facebook.appevents.v8nJV logEvent(String eventName, double value, Bundle bundle) {
        // Requires WeatherApplication.instance to be set, and a new logger is built on every call.
        WeatherApplication weatherApplication = WeatherApplication.instance;
        ArgumentChecksKt.checkNotNull(weatherApplication, "context");
        com.facebook.appevents.v8nJV logger = new com.facebook.appevents.v8nJV(weatherApplication);
        com.facebook.appevents.PpPU4 impl = logger.oCUgn;
        if (value == -1.0d) {
            impl.EA(eventName, bundle);
        } else {
            impl.W(eventName, value, bundle);
        }
        return logger;
    }

    public static void logPurchase(PurchaseParams purchaseParams) {
        BigDecimal bigDecimal = (BigDecimal) purchaseParams.amount;
        // Zero and negative amounts are dropped without logging anything.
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
        ArgumentChecksKt.checkNotNull(weatherApplication, "context");
        com.facebook.appevents.PpPU4 impl = new com.facebook.appevents.PpPU4(weatherApplication, null);
        // Currency.getInstance throws for a null or unknown code, before any logging happens.
        Currency currency = Currency.getInstance(str);
        // SDK failures are caught and passed to ErrorReporter, so logging a purchase does not
        // throw from here.
        if (!ErrorReporter.isCrashing(impl)) {
            try {
                SdkInitializer.initialize();
                impl.ju2Q(bigDecimal, currency, bundle, false);
            } catch (Throwable th) {
                ErrorReporter.handleThrowable(th, impl);
            }
        }
        bundle.toString();
        Objects.toString(bigDecimal);
    }
}
