/*
 * Runs one request against the billing service connection held by a BillingFlowLauncher and turns
 * every outcome into a Bundle. A null service reference yields a SERVICE_RESET_TO_NULL bundle.
 * Thrown exceptions become LAUNCH_BILLING_FLOW_EXCEPTION bundles that carry a description from
 * BillingErrors.describe.
 */
package com.torvavel.weather;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
    public final BillingFlowLauncher service;
    public final String packageArg;
    public final String typeArg;

    public BillingServiceCall(BillingFlowLauncher billingFlowLauncher, String str, String str2) {
        this.service = billingFlowLauncher;
        this.packageArg = str;
        this.typeArg = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Bundle bundle;
        BillingFlowLauncher billingFlowLauncher = this.service;
        billingFlowLauncher.getClass();
        try {
            zzap billingService;
            // The reference is copied out under the launcher's lock, so a concurrent reset cannot
            // change it between the null check and the call. The remote call itself then runs
            // outside the lock.
            synchronized (billingFlowLauncher.lock) {
                billingService = billingFlowLauncher.service;
            }
            if (billingService == null) {
                bundle = zzc.zzd(com.android.billingclient.api.KeS.PpPU4, zzjd.SERVICE_RESET_TO_NULL);
            } else {
                // Passes the literal 3, the app's own package name and the two constructor strings
                // in that order, with null as the last argument.
                bundle = billingService.zzf(3, billingFlowLauncher.context.getPackageName(), this.packageArg, this.typeArg, null);
            }
            return bundle;
        } catch (DeadObjectException e) {
            // A dead remote process gets a different code from any other failure, and this more
            // specific catch has to come before the general Exception clause.
            return zzc.zze(com.android.billingclient.api.KeS.PpPU4, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrors.describe(e));
        } catch (Exception e2) {
            return zzc.zze(com.android.billingclient.api.KeS.ju2Q, zzjd.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrors.describe(e2));
        }
    }
}
