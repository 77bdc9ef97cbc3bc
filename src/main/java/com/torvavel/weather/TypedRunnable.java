/*
 * A single Runnable whose action is picked by the type code given at construction; the payload is
 * cast to whatever that action expects, so a mismatched payload throws ClassCastException. Codes 0
 * to 6 cover an ad request timeout, a push token upload, a view's measure-and-layout pass, a
 * guarded task run, a Room live-data refresh, toolbar menu invalidation and an ad manager call.
 * Any other code only casts the payload.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.os.Trace;

import androidx.appcompat.widget.Toolbar;

import com.tradplus.ads.base.config.UserImpEcpmManager;

public final class TypedRunnable implements Runnable {
    public final Object payload;
    public final int type;

    public TypedRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.payload;
        switch (this.type) {
            case 0:
                TimedAdCallback timedAdCallback = (TimedAdCallback) obj;
                // The flag is set before reporting, so it is already true when the delegate's
                // onError runs.
                timedAdCallback.timedOut = true;
                AdError2 adError = new AdError2("REQUEST_TIME_OUT", -208);
                String adUnitId = timedAdCallback.myRequest.adUnitId;
                adError.toString();
                EventListener4 loadListener = timedAdCallback.delegate;
                // With no delegate, the timeout is recorded only in the flag.
                if (loadListener != null) {
                    loadListener.onError(adError);
                    return;
                }
                return;
            case 1:
                PushTokenManager.uploadToken((String) obj);
                return;
            case 2:
                androidx.compose.ui.platform.HDYaa androidView = (androidx.compose.ui.platform.HDYaa) obj;
                // Each step gets its own trace section, which is closed in finally so that an
                // exception still ends it.
                Trace.beginSection("measureAndLayout");
                try {
                    androidView.oCUgn_4.Ro(true);
                    UnitObject unit = UnitObject.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    androidView.EA();
                } finally {
                    Trace.endSection();
                }
                // MHe is cleared only after both steps return; an exception in either step leaves
                // it unchanged.
                androidView.MHe = false;
                return;
            case 3:
                SafeTask task = (SafeTask) obj;
                // The task is skipped entirely when SafeTask is reported disabled; otherwise any
                // Throwable from execute is reported, not rethrown.
                if (AnalyticsUtils.isDisabled(SafeTask.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(task, "this$0");
                    task.execute();
                    return;
                } catch (Throwable th) {
                    AnalyticsUtils.reportError(th, SafeTask.class);
                    return;
                }
            case 4:
                androidx.room.ju2Q liveData = (androidx.room.ju2Q) obj;
                boolean isActive = liveData.HDYaa > 0;
                // compareAndSet runs first, so the flag becomes true even when HDYaa is 0; a
                // refresh launches only for the caller that flips it while active.
                if (liveData.Azx.compareAndSet(false, true) && isActive) {
                    CoroutineDispatcher queryExecutor = liveData.pYome.PpPU4();
                    JobKt.launch$default(queryExecutor, liveData.b, null, new RoomLiveDataInvalidatedCoroutine(liveData, null), 2);
                    return;
                }
                return;
            case 5:
                ((Toolbar) obj).invalidateMenu();
                return;
            case 6:
                UserImpEcpmManager.oCUgn((UserImpEcpmManager) obj);
                return;
            default:
                ((com.facebook.internal.v.KeS) obj).getClass();
                return;
        }
    }
}
