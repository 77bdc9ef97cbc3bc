/*
 * Callback wrapping one untyped target whose type depends on the constructor used. The target is a
 * coroutine continuation for deliverList, a billing proxy activity for onResult, a given Context's
 * application context, or a TimedPool on TaskScheduler in minutes. Each method casts the target to
 * its own type, so calling a method that does not match the constructor throws ClassCastException.
 */
package com.torvavel.weather;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ProxyActivityResultHandler implements Callback5 {
    public final Object target;

    public ProxyActivityResultHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Resumes the continuation with the list as its result value.
     */
    public void deliverList(List list) {
        ((CancellableContinuationImpl) this.target).resumeWith(list);
    }

    // Forwards the external offer flow result to the activity's receiver, then closes the activity.
    @Override
    public void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        Intent intent = activityResult.data;
        Bundle extras = intent == null ? null : intent.getExtras();
        int i = activityResult.resultCode;
        // -1 is Activity.RESULT_OK. Any other code attaches an error reason and details to the
        // extras, and creates a bundle if the intent carried none.
        if (i != -1) {
            if (extras == null) {
                extras = new Bundle();
            }
            zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + i);
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza());
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + i);
        }
        // The code sent to the receiver is a billing response code read from the intent, not the
        // activity result code.
        int i2 = zzc.zzi(intent, "ProxyBillingActivityV2").oCUgn;
        ResultReceiver resultReceiver = proxyBillingActivityV2.qD;
        if (resultReceiver != null) {
            resultReceiver.send(i2, extras);
        } else {
            zzc.zzo("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (i2 != 0) {
            zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + i2);
        }
        // The activity finishes in every case, including when no receiver was set.
        proxyBillingActivityV2.finish();
    }

    public ProxyActivityResultHandler(Context context) {
        this.target = context.getApplicationContext();
    }

    /**
     * Backs the target with a TimedPool scheduled on TaskScheduler, using minutes as its time
     * unit.
     */
    public ProxyActivityResultHandler() {
        TimeUnit unit = TimeUnit.MINUTES;
        TimedPool pool = new TimedPool(TaskScheduler.INSTANCE, unit);
        this.target = pool;
    }
}
