/*
 * Connects to the billing library only when it is present on the classpath. initialize creates the
 * billing client wrapper once, then asks for either purchase history or current purchases.
 * trackPurchases logs the purchases the wrapper has gathered, together with its details map, and
 * then clears them. Both methods return early when analytics marks their class disabled, and they
 * report any throwable through AnalyticsUtils instead of letting it propagate.
 */
package com.torvavel.weather;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingTracker {
    public static final BillingTracker INSTANCE = new BillingTracker();

    public static final void initialize(Context context) {
        BillingClientWrapper wrapper;
        if (AnalyticsUtils.isDisabled(BillingTracker.class)) {
            return;
        }
        try {
            // The library is looked up by class name, so an app built without it returns here
            // before touching the wrapper.
            if (ClassUtils.findClass("com.android.billingclient.api.Purchase") == null) {
                return;
            }
            BillingClientWrapper.Companion companion = BillingClientWrapper.companion;
            // Holding the companion lock makes the check of the initialized flag and the init call
            // a single step, so concurrent callers of this method run init at most once.
            synchronized (companion) {
                AtomicBoolean initialized = null;
                if (!AnalyticsUtils.isDisabled(BillingClientWrapper.class)) {
                    try {
                        initialized = BillingClientWrapper.initialized;
                    } catch (Throwable th) {
                        AnalyticsUtils.report(th, BillingClientWrapper.class);
                    }
                }
                if (initialized.get()) {
                    wrapper = BillingClientWrapper.getInstance();
                } else {
                    BillingClientWrapper.Companion.init(context);
                    AtomicBoolean initializedFlag = null;
                    if (!AnalyticsUtils.isDisabled(BillingClientWrapper.class)) {
                        try {
                            initializedFlag = BillingClientWrapper.initialized;
                        } catch (Throwable th) {
                            AnalyticsUtils.report(th, BillingClientWrapper.class);
                        }
                    }
                    // The flag is set only after init returns, so if init throws, the outer catch
                    // leaves the flag false and a later call tries init again.
                    initializedFlag.set(true);
                    wrapper = BillingClientWrapper.getInstance();
                }
            }
            if (wrapper == null) {
                return;
            }
            // Queries run only if the wrapper's ready flag is already set; otherwise this call
            // requests nothing.
            if (BillingClientWrapper.Companion.readyFlag().get()) {
                // PurchaseLogger chooses between a history query and a query for current
                // purchases.
                if (PurchaseLogger.shouldQueryHistory()) {
                    wrapper.queryHistory(new HistoryCallback(0));
                } else {
                    wrapper.queryPurchases(new PurchasesCallback());
                }
            }
        } catch (Throwable th2) {
            AnalyticsUtils.report(th2, BillingTracker.class);
        }
    }

    public final void trackPurchases() {
        if (AnalyticsUtils.isDisabled(this)) {
            return;
        }
        try {
            PurchaseLogger logger = PurchaseLogger.INSTANCE;
            BillingClientWrapper.Companion companion = BillingClientWrapper.companion;
            ConcurrentHashMap purchases = BillingClientWrapper.Companion.purchases();
            boolean disabled = AnalyticsUtils.isDisabled(BillingClientWrapper.class);
            ConcurrentHashMap concurrentHashMap = null;
            if (!disabled) {
                try {
                    // The details map stays null when the wrapper is disabled or when reading the
                    // map throws, and it is passed to the logger as it is.
                    concurrentHashMap = BillingClientWrapper.detailsMap;
                } catch (Throwable e) {
                    AnalyticsUtils.report(e, BillingClientWrapper.class);
                }
            }
            PurchaseLogger.logPurchases(purchases, concurrentHashMap);
            // Clears the gathered purchases after logging, so a later call does not log them
            // again.
            BillingClientWrapper.Companion.purchases().clear();
        } catch (Throwable th) {
            AnalyticsUtils.report(th, this);
        }
    }
}
