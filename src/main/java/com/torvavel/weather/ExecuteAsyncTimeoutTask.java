/*
 * Runnable that handles a timed-out asynchronous billing call. It reports code 7 with the
 * EXECUTE_ASYNC_TIMEOUT event and a fixed result through the listener. It then completes the
 * holder's deferred with a BillingQueryResult that pairs that result with a zzbw.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;

public final class ExecuteAsyncTimeoutTask implements Runnable {
    public final BillingFlowLauncher listener;
    public final BillingResultHolder resultHolder;

    public ExecuteAsyncTimeoutTask(BillingFlowLauncher listener, BillingResultHolder resultHolder) {
        this.listener = listener;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void run() {
        zzjd sourceEvent = zzjd.EXECUTE_ASYNC_TIMEOUT;
        com.android.billingclient.api.oCUgn result = com.android.billingclient.api.KeS.fXLg;
        // The listener report comes first, so it happens before the deferred is completed.
        listener.reportResult(7, result, sourceEvent);
        zzbw zzbwVar = zzbw.zzk();
        zzbw.zzk();
        BillingResultHolder holder = resultHolder;
        // Throws NullPointerException if the shared result is null, before the deferred is
        // touched.
        Intrinsics.checkNotNull(result);
        BillingQueryResult audit = new BillingQueryResult(result, zzbwVar);
        holder.deferred.complete(audit);
    }
}
