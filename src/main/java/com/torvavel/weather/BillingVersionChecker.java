/*
 * Starts billing-related logging once the shared `initialized` flag is true. If the manifest
 * declares a billing client version of 2 or higher and the `IapLoggingLib2` feature is enabled,
 * `BillingTracker` is initialized. In every other initialized case `BillingInitializer` starts
 * instead. Both methods return early when `ErrorReporter` has disabled them, and send thrown
 * errors to it.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.facebook.internal.FeatureManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingVersionChecker {
   public static final BillingVersionChecker INSTANCE = new BillingVersionChecker();
   /**
    * `runGuarded` does nothing while this flag is false.
    */
   public static final AtomicBoolean initialized = new AtomicBoolean(false);

   public static final void runGuarded() {
      if (!ErrorReporter.isDisabled(BillingVersionChecker.class)) {
         try {
            if (initialized.get()) {
               if (INSTANCE.hasBillingV2()) {
                  if (FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                     BillingTracker.initialize(AppContextHolder.getContext());
                     return;
                  }
               }

               // Reached both when the library is older than version 2 and when the feature is
               // off.
               BillingInitializer.start();
            }

         } catch (Throwable e) {
            ErrorReporter.reportError(e, BillingVersionChecker.class);
         }
      }
   }

   // True when the billing library version in the manifest meta-data is 2 or newer
   public final boolean hasBillingV2() {
      if (ErrorReporter.isDisabled(this)) {
         return false;
      }
      try {
         Context context = AppContextHolder.getContext();
         ApplicationInfo applicationInfo = context.getPackageManager()
               .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         // Missing meta-data makes this line throw. The catch below turns that into false.
         String version = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
         if (version == null) {
            return false;
         }
         // Only the first dot-separated segment is parsed. For example, "4.0.0" gives 4, which is
         // true, and "1.2" gives 1, which is false. A non-numeric segment throws
         // `NumberFormatException`, which ends as false.
         return Integer.parseInt((String) TextSplitter.split(version, new String[]{"."}, 3, 2).get(0)) >= 2;
      } catch (Exception e) {
         // unreadable meta-data counts as an older library
      } catch (Throwable e) {
         // Catches throwables that are not `Exception`s; they are reported and the method returns
         // false.
         ErrorReporter.reportError(e, this);
      }
      return false;
   }
}
