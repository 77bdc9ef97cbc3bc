/*
 * Reacts to the lifecycle callbacks of a single ad: load result, show, error, click and finish.
 * Each callback records a numeric event code for `adUnitKey` in the coordinator settings: 5 for a
 * failed load, 11 for a show, 6 for an error, 8 for a click and 7 for a finish. Show, error, click
 * and finish also pass the same code to the optional bidding behavior store. Shows and clicks
 * update counters in `PreferenceStore2` and log analytics events. The ad settings come from the
 * inherited `adConfig`, `adInfo` and `adUnitKey` state.
 */
package com.torvavel.weather;

import android.os.Bundle;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class AdEventListener extends AdRevenueTracker {
   public AdEventListener() {
   }

   public AdEventListener(BiddingBehaviorStore store) {
      super(store);
   }

   @Override
   public void onResult(AdController result, Boolean loaded) {
      // The first ad fill is reported only once
      if (ServiceLocator2.Holder.INSTANCE.prefs != null && !PreferenceStore2.prefs.getBoolean("KEY_AD_FILL_STATUS", false)) {
         // The fill flag is saved only after the event is sent, so every later result skips this
         // block. The outer check on `ServiceLocator2` prefs runs before `PreferenceStore2.prefs`
         // is read.
         EventTracker.parseMap("ad_fill", 1, null, null);
         PreferenceStore2.putBoolean("KEY_AD_FILL_STATUS", true);
      }

      // Only a failed load records an event here; a successful load records nothing in the
      // coordinator.
      if (!loaded) {
         Coordinator.getInstance().settings.recordEvent(this.adUnitKey, 5, null);
      }

      if (!this.cancelled) {
         String adId = this.adConfig.id;
      }

   }

   @Override
   public void onAccept(AdController result) {
      Coordinator.getInstance().settings.recordEvent(this.adUnitKey, 11, null);
      // The behavior store can be null. In that case only the coordinator event is recorded.
      BiddingBehaviorStore store = this.revenueSource;
      if (store != null) {
         store.recordBehavior(new BehaviorType.Code(11), this.adConfig.network);
      }

      // Stores the current show time, keyed by the ad config id.
      PreferenceStore2.saveTimestamp(System.currentTimeMillis(), this.adConfig.id);
      BannerConfig config = this.adConfig;
      String network = config.network;
      // Only an "admob" config with priority 1 counts toward `AD_MOB_SHOW_COUNT`. Other networks
      // and priorities leave the counter unchanged.
      if (network.equals("admob") && 1 == config.priority) {
         PreferenceStore2.saveInt(PreferenceStore2.prefs.getInt("AD_MOB_SHOW_COUNT", 0) + 1, "AD_MOB_SHOW_COUNT");
      }

      if (ServiceLocator2.Holder.INSTANCE.prefs != null) {
         AnalyticsLogger.logEvent("ad_show", -1.0D, null);
      }

      AdManager adManager = AdManager.getInstance();
      AdImpressionInfo slot = this.adInfo;
      AdShowStrategy strategy = adManager.strategy;
      // Picks the counter key from the slot. `formatType` 1 maps to `in_ad_show`. `formatType` 0
      // with format "api" maps to `banner_ad_show`. `formatType` 0 with format "native" maps to
      // `na_ad_show`. A null strategy, a null slot or any other combination leaves the block
      // without counting.
      countShow: {
         if (strategy != null) {
            String key;
            if (slot != null && slot.formatType == 1) {
               key = "in_ad_show";
            } else if (slot != null && slot.formatType == 0 && "api".equals(slot.format)) {
               key = "banner_ad_show";
            } else {
               if (slot == null || slot.formatType != 0 || !"native".equals(slot.format)) {
                  break countShow;
               }
               key = "na_ad_show";
            }
            // The first ten shows of each slot kind are counted and logged as numbered events
            if (PreferenceStore2.prefs.getInt(key, 0) < 10) {
               // The value is written first and then read back. For example, a stored 3 becomes 4
               // and the event is named "in_ad_show4". Because the check is `< 10`, the last event
               // logged is the key followed by 10.
               PreferenceStore2.saveInt(PreferenceStore2.prefs.getInt(key, 0) + 1, key);
               int count = PreferenceStore2.prefs.getInt(key, 0);
               // The counter advances even when `strategy.tracker` is null; only the logging is
               // skipped.
               if (1 <= count && count < 11 && strategy.tracker != null) {
                  String eventName = new StringBuilder(key).append(PreferenceStore2.prefs.getInt(key, 0)).toString();
                  Bundle bundle = new Bundle();
                  // The bundle is empty, so only the numbered event name carries information.
                  Analytics.logBundle(bundle, eventName);
                  AnalyticsLogger.logEvent(eventName, -1.0D, null);
               }
            }
         }
      }

      // A callback is present only when the result came from a bid. Without one, no bid report and
      // no revenue event happen.
      AdPlatformConfig winningBid = result.callback;
      if (winningBid != null) {
         BiddingManager reporter = AdManager.getInstance().reporter;
         if (reporter != null) {
            String bidImpId = winningBid.bidImpId;
            reporter.reportBidShow(bidImpId);
         }

         // The price is divided by 1000 before it is passed on. For example, a price of 2500
         // becomes 2.5, paired with "USD" and the bid's own currency field.
         this.handleEvent(new WeatherLocation(winningBid.price / 1000.0D, "USD", "0", winningBid.currency, 0));
      }

      String adId = this.adConfig.id;
   }

   @Override
   public void onError(AdError2 error) {
      // The error message and code are nested under `event_params_expand`. `LinkedHashMap` keeps
      // `errorMsg` ahead of `errorCode`.
      DefaultingMap params = new DefaultingMap<>();
      AbstractMap details = new LinkedHashMap<>();
      details.put("errorMsg", error.message);
      details.put("errorCode", error.code);
      params.put("event_params_expand", details);
      Coordinator.getInstance().settings.recordEvent(this.adUnitKey, 6, params);
      BiddingBehaviorStore store = this.revenueSource;
      if (store != null) {
         store.recordBehavior(new BehaviorType.Code(6), this.adConfig.network);
      }

      String adId = this.adConfig.id;
      error.toString();
   }

   @Override
   public void onCancel(AdController result) {
      // Records code 8, which this listener treats as a click: it logs `ad_click` below.
      Coordinator.getInstance().settings.recordEvent(this.adUnitKey, 8, null);
      BiddingBehaviorStore store = this.revenueSource;
      if (store != null) {
         store.recordBehavior(new BehaviorType.Code(8), this.adConfig.network);
      }

      BannerConfig config = this.adConfig;
      String network = config.network;
      // Uses the same admob priority-1 rule as shows, but advances `AD_MOB_CLICK_COUNT`.
      if (network.equals("admob") && 1 == config.priority) {
         PreferenceStore2.saveInt(PreferenceStore2.prefs.getInt("AD_MOB_CLICK_COUNT", 0) + 1, "AD_MOB_CLICK_COUNT");
      }

      if (ServiceLocator2.Holder.INSTANCE.prefs != null) {
         AnalyticsLogger.logEvent("ad_click", -1.0D, null);
      }

      String adId = this.adConfig.id;
   }

   @Override
   public void onFinish() {
      // The timestamp is set only when no load had started. Code 7 is recorded in both cases.
      if (!this.loadStarted) {
         this.timestamp = System.currentTimeMillis();
      }

      Coordinator.getInstance().settings.recordEvent(this.adUnitKey, 7, null);
      BiddingBehaviorStore store = this.revenueSource;
      if (store != null) {
         store.recordBehavior(new BehaviorType.Code(7), this.adConfig.network);
      }

      if (this.loadStarted) {
         String adId = this.adConfig.id;
         return;
      }
      String adId = this.adConfig.id;
   }
}
