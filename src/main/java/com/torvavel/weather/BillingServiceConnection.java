/*
 * When the bound service connects, turns its binder into the in-app billing service interface. It
 * does this by calling the stub's asInterface through BillingReflection, then publishes the
 * outcome in BillingHolder.billingService.
 */
package com.torvavel.weather;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ParamChecks.checkNotNull(name, "name");
        ParamChecks.checkNotNull(service, "service");
        BillingHolder billingHolder = BillingHolder.INSTANCE;
        Object result = null;
        BillingReflection billingReflection = BillingReflection.INSTANCE;
        Context context = AppContext.getContext();
        // If BillingReflection is disabled or the reflective call throws, result stays null, so
        // billingService is set to null rather than keeping an earlier value.
        if (!AnalyticsUtils.isDisabled(BillingReflection.class)) {
            try {
                result = BillingReflection.INSTANCE.invoke(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, new Object[]{service});
            } catch (Throwable th) {
                AnalyticsUtils.logError(th, BillingReflection.class);
            }
        }
        BillingHolder.billingService = result;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ParamChecks.checkNotNull(name, "name");
    }
}
