/*
 * Callable that requests a bundle from the service held by a BillingFlowLauncher and returns it.
 * When the service is null or an Exception is thrown, it returns a bundle built through zzc
 * instead, so such failures come back as a result rather than propagating.
 */
package com.torvavel.weather;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

public final class PurchaseCallable implements Callable {
    public final BillingFlowLauncher billingClient;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final Bundle extras;

    public PurchaseCallable(BillingFlowLauncher billingClient, int apiVersion, String sku, String skuType, final RequestMarker marker, Bundle extras) {
        this.billingClient = billingClient;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.extras = extras;
    }


    @Override // java.util.concurrent.Callable
    public final Object call() {
        BillingFlowLauncher billingFlowLauncher = this.billingClient;
        int apiVersion = this.apiVersion;
        String sku = this.sku;
        String skuType = this.skuType;
        Bundle bundle = this.extras;
        Bundle extras;
        try {
            zzap service;
            // The lock guards only the read of the service reference; the service call itself runs
            // outside it.
            synchronized (billingFlowLauncher.lock) {
                service = billingFlowLauncher.service;
            }
            // A null service yields the bundle from zzc.zzd tagged SERVICE_RESET_TO_NULL.
            // Otherwise the service receives the API version, this app's package name, sku,
            // skuType, null and the extras.
            extras = service == null
                    ? zzc.zzd(com.android.billingclient.api.KeS.PpPU4, zzjd.SERVICE_RESET_TO_NULL)
                    : service.zzg(apiVersion, billingFlowLauncher.context.getPackageName(), sku, skuType, null, bundle);
        } catch (DeadObjectException e) {
            // DeadObjectException is caught before the general case because it is an Exception
            // subclass. Each path passes LAUNCH_BILLING_FLOW_EXCEPTION with its own KeS code and
            // the formatted exception.
            extras = zzc.zze(com.android.billingclient.api.KeS.PpPU4, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionFormatter.format(e));
        } catch (Exception e2) {
            extras = zzc.zze(com.android.billingclient.api.KeS.ju2Q, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, ExceptionFormatter.format(e2));
        }


        return extras;
    }
}
