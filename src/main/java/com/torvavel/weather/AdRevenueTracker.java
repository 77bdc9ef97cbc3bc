/*
 * Turns each paid ad impression into revenue reports for several analytics and attribution sinks.
 * init binds a BannerConfig and derives adInfo and adUnitKey, and it must run before handleEvent,
 * which dereferences both and adConfig. handleEvent reads the impression from a WeatherLocation
 * (currency in name, network in country, precision in region, amount in latitude, format in
 * postalCode). It runs its stages in order: settings event, per-impression and pooled revenue,
 * daily LTV thresholds, value-optimization and first-day milestones, IAR revenue, then Adjust and
 * an ad_impression event. Running totals persist across calls in PreferenceStore2 keys such as
 * AD_VALUE_ACCU, DAILY_LTV, vo_make_up_value and key_first_day_ad_total_value.
 */
package com.torvavel.weather;

import android.os.Bundle;
import android.text.format.DateUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.torvavel.forecast.WeatherApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import androidx.core.os.BundleKt;
import com.facebook.appevents.AppEventsLogger;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class AdRevenueTracker extends EventHandler {
    public AdConfig2 adCallback;

    public BannerConfig adConfig;

    public AdImpressionInfo adInfo;

    /**
     * Built by init as format, underscore, placement, e.g. "native_home"; handleEvent may swap the
     * format for the configured alias before recording.
     */
    public String adUnitKey;

    public boolean cancelled;

    public boolean loadStarted;

    /**
     * Set by the one-argument constructor and left null by the no-argument one.
     */
    public BiddingBehaviorStore revenueSource;

    /**
     * Appended to the placement to form ad_transaction_id, e.g. placement "home" and 42 give
     * "home42".
     */
    public long timestamp;

    public AdRevenueTracker(BiddingBehaviorStore biddingBehaviorStore) {
        this.revenueSource = biddingBehaviorStore;
    }

    @Override
    public void handleEvent(WeatherLocation weatherLocation) {
        DefaultingMap params = new DefaultingMap<>();
        params.put("ad_transaction_id", adConfig.placement + timestamp);
        String currencyCode = weatherLocation.name;
        params.put("ad_currency", currencyCode);
        String adNetwork = weatherLocation.country;
        params.put("ad_platform", adNetwork);
        double value = weatherLocation.latitude;
        params.put("ad_value", value);
        BannerConfig config = adConfig;
        String formatAlias = config.formatAlias;
        String unitKey = adUnitKey;
        // The report key uses the alias in place of the format when one is configured
        String reportKey = formatAlias != null && unitKey != null ? unitKey.replace(config.format, formatAlias) : unitKey;
        // Example: unit key "native_home", format "native" and alias "nat" give "nat_home".
        // replace swaps every occurrence of the format, and a null alias or null key leaves the
        // key as it is.
        Coordinator.getInstance().settings.recordEvent(reportKey, 10, params);
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("currency", currencyCode);
        String str3 = weatherLocation.region;
        bundle.putString("precisionType", str3);
        bundle.putString("adNetwork", adNetwork);
        AdImpressionInfo adImpressionInfo = this.adInfo;
        ServiceLocator2 serviceLocator = ServiceLocator2.Holder.INSTANCE;
        // Per-impression revenue reaches AnalyticsLogger only when the service locator has a
        // repository; the pooled total below uses the same check.
        if (serviceLocator.repository != null) {
            AnalyticsLogger.handleRevenueEvent("Ad_Impression_Revenue", bundle, adImpressionInfo);
        }
        // Small values are pooled in AD_VALUE_ACCU and flushed as one event once the pool reaches
        // 0.01. Example: a pool of 0.004 plus 0.003 stores 0.007 with no event; a further 0.005
        // makes 0.012, which is sent, and the pool is reset to 0. The sum passes through float, so
        // it can differ slightly from the double value.
        float f2 = (float) (PreferenceStore2.prefs.getFloat("AD_VALUE_ACCU", 0.0f) + value);
        double accumulated = f2;
        RevenueEvent revenueEvent;
        if (accumulated >= 0.01d) {
            Bundle bundle2 = new Bundle();
            bundle2.putDouble("value", accumulated);
            bundle2.putString("currency", currencyCode);
            bundle2.putString("precisionType", str3);
            bundle2.putString("adNetwork", adNetwork);
            PreferenceStore2.putFloat("AD_VALUE_ACCU", 0.0f);
            // revenueEvent is non-null only on a flush; it is also handed to the
            // value-optimization parser further down.
            revenueEvent = new RevenueEvent(bundle2);
        } else {
            PreferenceStore2.putFloat("AD_VALUE_ACCU", f2);
            revenueEvent = null;
        }
        if (revenueEvent != null) {
            AdImpressionInfo adImpressionInfo2 = this.adInfo;
            if (serviceLocator.repository != null) {
                AnalyticsLogger.handleRevenueEvent("Total_Ads_Revenue_001", revenueEvent.bundle, adImpressionInfo2);
            }
        }
        ImpressionReporter impressionReporter = AdManager.getInstance().impressionReporter;
        if (impressionReporter != null) {
            // Daily LTV restarts when the stored timestamp is not today. Example: 0.5 saved
            // yesterday is dropped, so a 0.02 impression makes dailyLtv 0.02. The timestamp is
            // refreshed on every call that has a reporter.
            float previousLtv = PreferenceStore2.prefs.getFloat("DAILY_LTV", 0.0f);
            if (!DateUtils.isToday(PreferenceStore2.prefs.getLong("DAILY_LTV_TS", 0L))) {
                previousLtv = 0.0f;
            }
            float dailyLtv = (float) value + previousLtv;
            PreferenceStore2.putFloat("DAILY_LTV", dailyLtv);
            PreferenceStore2.putLong(System.currentTimeMillis(), "DAILY_LTV_TS");
            LocalLevelStore.instance.getClass();
            // Maps each 1-based position in TopIndexes.indexes to the cached threshold stored
            // under "top" plus the percent, keeping only positive ones. Example: indexes [10, 20,
            // 30] with top10 = 0.8, top20 missing and top30 = 0.3 give {1: 0.8, 3: 0.3}.
            Map thresholds = new LinkedHashMap<>();
            Iterator iterator = TopIndexes.indexes.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object level = iterator.next();
                int position = index + 1;
                // Reachable only after index has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int percent = ((Number) level).intValue();
                LocalLevelStore ltvThresholds = LocalLevelStore.instance;
                ltvThresholds.getClass();
                Float threshold = (Float) LocalLevelStore.levelCache.getValue(ltvThresholds, LocalLevelStore.properties[0]).get("top" + percent);
                float thresholdValue;
                if (threshold != null) {
                    thresholdValue = threshold;
                } else {
                    thresholdValue = -1.0f;
                }
                if (thresholdValue > 0.0f) {
                    thresholds.put(position, thresholdValue);
                }
                index = position;
            }
            // An empty map becomes null, which skips the threshold events entirely.
            if (thresholds.isEmpty()) {
                thresholds = null;
            }
            if (thresholds != null) {
                thresholds.toString();
            }
            if (thresholds != null) {
                // Thresholds crossed by this impression
                LinkedHashMap reached = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) thresholds.entrySet()) {
                    float thresholdValue = ((Number) entry.getValue()).floatValue();
                    // A threshold fires when this impression moves the daily total from below it
                    // to at or above it, so a total that keeps growing crosses each one once.
                    // Example: previous 0.25 and new 0.35 with {1: 0.8, 3: 0.3} reach only
                    // position 3.
                    if (previousLtv < thresholdValue && dailyLtv >= thresholdValue) {
                        reached.put(entry.getKey(), entry.getValue());
                    }
                }
                for (Map.Entry entry : (Set<Map.Entry>) reached.entrySet()) {
                    int position = ((Number) entry.getKey()).intValue();
                    float thresholdValue = ((Number) entry.getValue()).floatValue();
                    String eventName;
                    // Event names follow the position, not the percent: position 1 is Top10Percent
                    // whatever TopIndexes holds there. A position above 5 ends the loop, and since
                    // positions ascend, any later entries are above 5 too.
                    if (position == 1) {
                        eventName = "AdLTV_OneDay_Top10Percent";
                    } else if (position == 2) {
                        eventName = "AdLTV_OneDay_Top20Percent";
                    } else if (position == 3) {
                        eventName = "AdLTV_OneDay_Top30Percent";
                    } else if (position == 4) {
                        eventName = "AdLTV_OneDay_Top40Percent";
                    } else if (position == 5) {
                        eventName = "AdLTV_OneDay_Top50Percent";
                    } else {
                        break;
                    }
                    "\u3010AC25\u3011toggle ".concat(eventName);
                    // Sent only when the reporter has a delegate. The logged value is the
                    // threshold itself, not the daily total, and the currency is fixed to USD.
                    if (impressionReporter.delegate != null) {
                        Bundle bundle3 = new Bundle();
                        bundle3.putDouble("value", thresholdValue);
                        bundle3.putString("currency", "USD");
                        Analytics.getInstance().getClass();
                        Analytics.logBundle(bundle3, eventName);
                        AnalyticsLogger.logEvent(eventName, -1.0d, null);
                    }
                }
            }
        }
        AdManager adManager = AdManager.getInstance();
        AdImpressionInfo adImpressionInfo3 = this.adInfo;
        ConfigBundle configBundle = adManager.config;
        if (configBundle != null) {
            // Building from String.valueOf keeps the printed decimal, e.g. 0.1 becomes exactly 0.1
            // instead of its binary expansion.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
            WeatherConfigResolver weatherConfigResolver = configBundle.resolver;
            weatherConfigResolver.getClass();
            MeasurementParser resolution = (MeasurementParser) (Object) weatherConfigResolver.resolveConfig();
            // Every impression adds to vo_make_up_value before parsing; the sum goes back to 0
            // only when the parser returns a measurement.
            float f3 = PreferenceStore2.prefs.getFloat("vo_make_up_value", 0.0f);
            PreferenceStore2.putFloat("vo_make_up_value", bigDecimal.floatValue() + f3);
            // The parser receives the impression value and revenueEvent, which is null unless the
            // pool was flushed in this call.
            Measurement measurement = resolution.parse(bigDecimal, revenueEvent);
            if (measurement != null) {
                weatherConfigResolver.platformLog.getClass();
                BigDecimal valueOf = BigDecimal.valueOf(measurement.value);
                // The content type is "ad_impression_", place, "_" and id, with nulls as empty
                // text, e.g. "ad_impression_home_123" or "ad_impression__".
                StringBuilder sb = new StringBuilder("ad_impression_");
                String place = adImpressionInfo3 != null ? adImpressionInfo3.place : null;
                sb.append(place == null ? "" : place);
                sb.append('_');
                String id = adImpressionInfo3 != null ? adImpressionInfo3.id : null;
                sb.append(id == null ? "" : id);
                String platform = adImpressionInfo3 != null ? adImpressionInfo3.platform : null;
                AnalyticsLogger.logPurchase(new PurchaseParams(valueOf, sb.toString(), platform == null ? "" : platform, currencyCode, 0));
                PreferenceStore2.putFloat("vo_make_up_value", 0.0f);
            }
            // First-day milestones run only on the install day; add is the stored first-day total
            // plus this impression.
            if (InstallTimeUtils.isInstalledToday()) {
                BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(PreferenceStore2.prefs.getFloat("key_first_day_ad_total_value", 0.0f)));
                bigDecimal2.toString();
                BigDecimal add = bigDecimal2.add(bigDecimal);
                ConfigDriver driver = configBundle.driver;
                driver.getClass();
                Iterable invoke = (List) ((Function0) driver.delegate).invoke();
                Iterable iterable;
                if (invoke != null) {
                    ArrayList arrayList = new ArrayList();
                    iterable = arrayList;
                    for (Number number : (Iterable<Number>) invoke) {
                        float floatValue = number.floatValue();
                        BigDecimal bigDecimal3 = new BigDecimal(String.valueOf(floatValue));
                        AEOItem item;
                        // A milestone is hit when it lies above the old total and at or below the
                        // new one. Example: 0.04 plus 0.02 gives 0.06, so of [0.05, 0.1] only 0.05
                        // is hit.
                        if (bigDecimal2.compareTo(bigDecimal3) < 0 && bigDecimal3.compareTo(add) <= 0) {
                            // The name is the milestone in hundredths, truncated and zero-padded
                            // to three digits: 0.05 gives AEO_005 and 1.5 gives AEO_150.
                            int intValue = bigDecimal3.multiply(new BigDecimal(String.valueOf(100.0f))).intValue();
                            String format2 = String.format(Locale.US, "AEO_%03d", Arrays.copyOf(new Object[]{Integer.valueOf(intValue)}, 1));
                            item = new AEOItem(format2, bigDecimal3.floatValue());
                        } else {
                            item = null;
                        }
                        if (item != null) {
                            arrayList.add(item);
                        }
                    }
                } else {
                    // A null milestone list yields no events, but the new total is still saved.
                    iterable = null;
                }
                Iterator it = (iterable == null ? EmptyList.INSTANCE : iterable).iterator();
                while (it.hasNext()) {
                    AEOItem item = (AEOItem) it.next();
                    String str9 = item.name;
                    // Each hit milestone is logged with the cumulative first-day total, not with
                    // the milestone value.
                    double doubleValue2 = add.doubleValue();
                    configBundle.logger.getClass();
                    Bundle bundle3 = new Bundle();
                    bundle3.putDouble("value", doubleValue2);
                    bundle3.putString("currency", currencyCode);
                    Analytics.getInstance().getClass();
                    Analytics.logBundle(bundle3, str9);
                    BigDecimal valueOf2 = BigDecimal.valueOf(doubleValue2);
                    StringBuilder sb2 = new StringBuilder("ad_impression_");
                    String place = adImpressionInfo3 != null ? adImpressionInfo3.place : null;
                    if (place == null) {
                        place = "";
                    }
                    sb2.append(place);
                    sb2.append('_');
                    String id = adImpressionInfo3 != null ? adImpressionInfo3.id : null;
                    if (id == null) {
                        id = "";
                    }
                    sb2.append(id);
                    String sb3 = sb2.toString();
                    String platform2 = adImpressionInfo3 != null ? adImpressionInfo3.platform : null;
                    if (platform2 == null) {
                        platform2 = "";
                    }
                    // The Facebook event is skipped when the total is not positive.
                    if (valueOf2.compareTo(BigDecimal.ZERO) > 0) {
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("fb_currency", currencyCode);
                        bundle4.putString("fb_content_type", sb3);
                        bundle4.putString("fb_content_id", platform2);
                        bundle4.putInt("fb_num_items", 1);
                        double doubleValue3 = valueOf2.doubleValue();
                        WeatherApplication context = WeatherApplication.instance;
                        AppEventsLogger.newLogger(context).logEvent(str9, doubleValue3, bundle4);
                        bundle4.toString();
                    }
                }
                add.toString();
                PreferenceStore2.putFloat("key_first_day_ad_total_value", add.floatValue());
            }
        }
        AdManager adRequest = AdManager.getInstance();
        AdImpressionInfo adInfo2 = this.adInfo;
        if (adRequest.adRequest != null && adInfo2 != null) {
            String format = adInfo2.format;
            int formatType = adInfo2.formatType;
            // Format label: formatType 0 with "api" is banner, 1 is interstitial, 0 with "native"
            // is native, and anything else is unknown.
            String str6 = formatType == 0 && "api".equals(format) ? "banner" : formatType == 1 ? "interstitial" : formatType == 0 && "native".equals(format) ? "native" : "unknown";
            WidgetUpdateManager widgetUpdateManager = adRequest.adRequest;
            widgetUpdateManager.getClass();
            String platform = adInfo2.platform;
            String place = adInfo2.place;
            Object iarRatio = AdConfigManager.getInstance().settings.first;
            // IAR revenue needs a non-empty ratio list in the config settings; a null or empty
            // list skips it.
            if (iarRatio != null && !((Collection) iarRatio).isEmpty()) {
                long j = PreferenceStore2.prefs.getLong("INSTALL_TIME", 0L);
                long currentTimeMillis = System.currentTimeMillis() - j;
                // Ratio for the current day since install, -1 when there is none
                Object ratio;
                try {
                    // The list is indexed by whole days since INSTALL_TIME, e.g. 30 hours after
                    // install reads index 1. Any failure here, such as an index outside the list
                    // or a non-numeric entry, is caught and becomes -1.
                    ratio = ((Number) ((List) iarRatio).get((int) (currentTimeMillis / 86400000L))).doubleValue();
                } catch (Throwable th) {
                    ratio = kotlin.ResultKt.createFailure(th);
                }
                double d2 = ((Number) (ratio instanceof kotlin.Result.Failure ? Double.valueOf(-1.0d) : ratio)).doubleValue();
                // A ratio of 0 or less, or a request manager with no target, logs nothing.
                // Otherwise the value is scaled, e.g. ratio 1.2 on 0.01 logs 0.012.
                if (!(d2 <= 0.0d) && widgetUpdateManager.target != null) {
                    String currency;
                    if (currencyCode == null) {
                        currency = "";
                    } else {
                        currency = currencyCode;
                    }
                    Analytics analytics = Analytics.getInstance();
                    Double d3 = d2 * value;
                    Bundle bundleOf = BundleKt.bundleOf(new Pair<>("value", d3), new Pair<>("ad_platform", platform), new Pair<>("ad_unit_name", place), new Pair<>("ad_format", str6), new Pair<>("currency", currency));
                    analytics.getClass();
                    Analytics.logBundle(bundleOf, "IAR_REVENUE");
                }
            }
        }
        AdSdk sdk = AdSdk.Other;
        // A null platform throws a NullPointerException here; unknown strings leave the SDK as
        // Other.
        String sdkPlatform = this.adInfo.platform;
        sdkPlatform.getClass();
        switch (sdkPlatform) {
            case "admob_bd":
            case "admob":
                sdk = AdSdk.Admob;
                break;
            case "at":
                sdk = AdSdk.TopOn;
                break;
            case "tp":
                sdk = AdSdk.TradPlus;
                break;
            case "max":
                sdk = AdSdk.Max;
                break;
            case "iron":
                sdk = AdSdk.IronSource;
                break;
            case "cbidding":
                sdk = AdSdk.Cbidding;
                break;
            default:
                break;
        }
        AdImpressionInfo adImpressionInfo5 = this.adInfo;
        String placement = adImpressionInfo5.place;
        String unitId = adImpressionInfo5.id;
        int ordinal = sdk.ordinal();
        // The source is picked by AdSdk ordinal: 0 admob_sdk, 1 ironsource_sdk, 2 topon_sdk, 3
        // applovin_max_sdk, 5 tradplus_sdk, and any other publisher_sdk. Reordering that enum
        // changes what Adjust receives.
        String source = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 5 ? "publisher_sdk" : "tradplus_sdk" : "applovin_max_sdk" : "topon_sdk" : "ironsource_sdk" : "admob_sdk";
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(source);
        adjustAdRevenue.setRevenue(value, currencyCode);
        adjustAdRevenue.setAdRevenueUnit(unitId);
        adjustAdRevenue.setAdRevenuePlacement(placement);
        adjustAdRevenue.setAdRevenueNetwork(adNetwork);
        Adjust.trackAdRevenue(adjustAdRevenue);
        String eventToken = AdjustTokens.revenueEventToken;
        // A second Adjust event carries the revenue only when a non-blank token is configured.
        if (eventToken != null) {
            if (StringsKt.isBlank(eventToken)) {
                eventToken = null;
            }
            if (eventToken != null) {
                AdjustEvent adjustEvent = new AdjustEvent(eventToken);
                adjustEvent.setRevenue(value, currencyCode);
                Adjust.trackEvent(adjustEvent);
            }
        }
        AdManager adManager2 = AdManager.getInstance();
        String unitName = adConfig.placement;
        ImpressionReporter reporter = adManager2.impressionReporter;
        if (reporter != null) {
            // Only ordinals 2 to 5 get a platform label and so an ad_impression event; every other
            // ordinal stops here.
            int ordinal2 = sdk.ordinal();
            String str;
            if (ordinal2 == 2) {
                str = "topOn";
            } else if (ordinal2 == 3) {
                str = "appLovin";
            } else if (ordinal2 == 4) {
                str = "cBidding";
            } else if (ordinal2 == 5) {
                str = "tradPlus";
            } else {
                str = null;
            }
            if (str != null && reporter.delegate != null) {
                // A missing unit, network, currency or format becomes an empty string; the format
                // comes from the impression's postalCode.
                String adUnitName = unitName == null ? "" : unitName;
                String adSource = adNetwork == null ? "" : adNetwork;
                String currency = currencyCode == null ? "" : currencyCode;
                String format = weatherLocation.postalCode;
                String adFormat = format == null ? "" : format;
                Analytics analytics = Analytics.getInstance();
                Double d1 = value;
                Bundle bundleOf = BundleKt.bundleOf(new Pair<>("value", d1), new Pair<>("ad_platform", str), new Pair<>("ad_unit_name", adUnitName), new Pair<>("ad_source", adSource), new Pair<>("ad_format", adFormat), new Pair<>("currency", currency));
                analytics.getClass();
                Analytics.logBundle(bundleOf, "ad_impression");
            }
        }
    }

    /**
     * Must run before handleEvent. It stores the config and callback, builds adInfo from the
     * config's format, placement, platform and sdkType plus i, and sets adUnitKey.
     */
    public final void init(BannerConfig adInfo, int i, AdConfig2 adConfig2) {
        this.adConfig = adInfo;
        this.adCallback = adConfig2;
        this.adInfo = new AdImpressionInfo(adInfo.format, adInfo.placement, adInfo.platform, adInfo.sdkType, i);
        this.adUnitKey = adInfo.format + "_" + adInfo.placement;
    }

    /**
     * Leaves revenueSource null.
     */
    public AdRevenueTracker() {
    }

    /**
     * Holds the bundle of a flushed revenue pool; handleEvent creates one only when AD_VALUE_ACCU
     * reaches 0.01.
     */
    public static final class RevenueEvent {
        public final Bundle bundle;

        public RevenueEvent(Bundle bundle) {
            this.bundle = bundle;
        }
    }
}
