/*
 * Wraps one Object as several callback interfaces; each method casts target to the type its own
 * callback needs, so an instance works only through the interface matching what it was built with,
 * and other calls throw ClassCastException. The library callbacks forward to helpers,
 * onPurchasesUpdated turns a billing result code into a PurchaseStatus for the wrapper's listener,
 * and apply clamps a transformed double.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/** Callbacks of ObjectAdapter that no code creates (only its ad revenue callback is created), moved here verbatim. */
public final class ObjectAdapterOther implements BreadcrumbSource, ObjectConstructor, DoubleTransform, Continuation {

    /**
     * Set once in the constructor; its runtime type must be CountDownLatch for then,
     * AnalyticsDeferredProxy for registerBreadcrumbHandler, String for construct,
     * BillingClientWrapper for onPurchasesUpdated and BoundedTransform for apply.
     */
    public final Object target;

    @Override
    public final Object then(Task result) {
        // Whatever the helper returns for the latch and the finished task becomes this
        // continuation's result.
        return Utils.HDYaa((CountDownLatch)target, result);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        AnalyticsDeferredProxy.HDYaa((AnalyticsDeferredProxy)target, breadcrumbHandler);
    }

    @Override
    public final Object construct() {
        return ConstructorConstructor.OdMlO((String) target);
    }

    /**
     * Maps the billing result code to a PurchaseStatus. If no listener is set, the result is
     * dropped. Only code 0 passes a purchase: the first in the list, or null when the list is
     * null.
     */
    public final void onPurchasesUpdated(com.android.billingclient.api.oCUgn billingResult, List list) {
        BillingClientWrapper wrapper = (BillingClientWrapper) target;
        int resultCode = billingResult.oCUgn;
        // Stays null on every path except code 0 with a non-null list; all other cases pass null
        // straight to the listener.
        Purchase purchase = null;
        // The listener is read inside each case, so every outcome checks it separately before
        // reporting.
        switch (resultCode) {
            case 0:
                AdLoader2 listener = wrapper.purchaseListener;
                if (listener != null) {
                    PurchaseStatus type = PurchaseStatus.SUCCESS;
                    if (list != null) {
                        purchase = (Purchase) ListUtil.firstOrNull(list);
                    }
                    listener.onPurchaseResult(type, purchase);
                    // This break and the one after the if both leave the switch; no case falls
                    // into the next.
                    break;
                }
                break;
            case 1:
                listener = wrapper.purchaseListener;
                if (listener != null) {
                    PurchaseStatus type = PurchaseStatus.USER_CANCEL;
                    listener.onPurchaseResult(type, null);
                    break;
                }
                break;
            // Codes 2, 3, 5, 6 and any unlisted code report ERROR. Codes 4 and 8 report
            // NOT_AVAILABLE, and 7 reports ALREADY_SUB.
            case 2:
            case 3:
            case 5:
            case 6:
            // Because default shares this body, a negative code or one above 8 also reports ERROR.
            default:
                listener = wrapper.purchaseListener;
                if (listener != null) {
                    PurchaseStatus type = PurchaseStatus.ERROR;
                    listener.onPurchaseResult(type, null);
                    break;
                }
                break;
            case 4:
            case 8:
                listener = wrapper.purchaseListener;
                if (listener != null) {
                    PurchaseStatus type = PurchaseStatus.NOT_AVAILABLE;
                    listener.onPurchaseResult(type, null);
                    break;
                }
                break;
            case 7:
                listener = wrapper.purchaseListener;
                if (listener != null) {
                    PurchaseStatus type = PurchaseStatus.ALREADY_SUB;
                    listener.onPurchaseResult(type, null);
                    break;
                }
                break;
        }
    }

    /**
     * Runs the wrapped transform, then clamps its result into min..max.
     */
    @Override
    public final double apply(double value) {
        BoundedTransform bounded = (BoundedTransform) this.target;
        // Example: with min 0.0, max 1.0 and a transform returning 1.4, apply returns 1.0;
        // Kotlin's coerceIn throws IllegalArgumentException when min is greater than max.
        return kotlin.ranges.RangesKt.coerceIn(bounded.transform.apply(value), bounded.min, bounded.max);
    }

    public ObjectAdapterOther(Object delegate) {
        this.target = delegate;
    }
}
