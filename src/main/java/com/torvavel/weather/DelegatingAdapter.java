/*
 * Turns ad revenue callbacks into paid events for an interstitial listener. It reads the publisher
 * revenue and currency, names the ad network from its numeric firm id, and passes a
 * WeatherLocation record to the listener's outer object.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.torvolia.core.api.TUAdInfo;
import com.torvolia.core.api.TUAdRevenueListener;

public final class DelegatingAdapter implements TUAdRevenueListener {
   public final Object target;

   public DelegatingAdapter(Object target) {
      this.target = target;
   }

   @Override
   public final void onAdRevenuePaid(TUAdInfo info) {
      // The target must be an InterstitialEventListener, or this cast throws ClassCastException.
      InterstitialAdapter2.InterstitialEventListener listener = (InterstitialAdapter2.InterstitialEventListener)this.target;
      listener.getClass();
      // A null info is dropped and no event is reported.
      if(info != null) {
         Number revenue = info.getPublisherRevenue();
         // Fails at once if the SDK returns no revenue value.
         Intrinsics.checkNotNullExpressionValue(revenue, "getPublisherRevenue(...)");
         double amount = revenue.doubleValue();
         String currency = info.getCurrency();
         String adapterName;
         // Firm ids 1, 2, 6, 13 and 50 map to fixed adapter names; any other id falls back to the
         // network name the SDK reports.
         switch(info.getNetworkFirmId()) {
         case 1:
            adapterName = "FacebookAdapter";
            break;
         case 2:
            adapterName = "AdmobAdapter";
            break;
         default:
            adapterName = info.getNetworkName();
            break;
         case 6:
            adapterName = "MintegralAdapter";
            break;
         case 13:
            adapterName = "LiftoffAdapter";
            break;
         case 50:
            adapterName = "PangleAdapter";
         }

         WeatherLocation event = new WeatherLocation(amount, currency, "0", adapterName, 0);
         listener.outer.reportPaidEvent(event);
      }

   }
}
