/*
 * Runs one of six deferred actions chosen by type, reading its two inputs from first and second
 * and casting them to the types that action needs. Type 0 passes a list to a fold-list callback, 1
 * loads an HTML string into a fragment's web view, and 2 logs an install event at most once per
 * key. Type 3 registers a button text, and 4 and every other value tie a settable future to
 * another object's cancellation state. The creator must pair each type with matching argument
 * types, because a mismatch throws ClassCastException when run executes, not when the object is
 * built.
 */
package com.torvavel.weather;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvolia.debug.contract.debuggerinfo.DebuggerInfoModel$getFoldListDataList$1;

import java.util.ArrayList;
import java.util.HashSet;

public final class DispatchRunnable8 implements Runnable {
    /**
     * Selects the switch branch; any value other than 0 to 4 falls to the default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable8(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ArrayList list = (ArrayList) this.second;
                DebuggerInfoModel$getFoldListDataList$1.oCUgn((FoldListCallback) this.first, list);
                return;
            case 1:
                NewsDetailFragment2 newsDetailFragment2 = (NewsDetailFragment2) this.first;
                String str = (String) this.second;
                ((FragmentNewsDetailHtmlBinding) newsDetailFragment2.binding).webView.loadDataWithBaseURL(null, str, "text/html", "UTF-8", "");
                return;
            case 2:
                Context context = (Context) this.first;
                String str2 = (String) this.second;
                if (AnalyticsUtils.isDisabled(AttributionTracker.class)) {
                    return;
                }
                try {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                    String concatKey = RuntimeChecks.concatKey("pingForOnDevice", str2);
                    // A stored value of 0, which is also what a missing key reads as with this
                    // default, means no ping was recorded for this key yet.
                    if (sharedPreferences.getLong(concatKey, 0L) == 0) {
                        EventReporter eventReporter = EventReporter.INSTANCE;
                        if (!AnalyticsUtils.isDisabled(EventReporter.class)) {
                            try {
                                EventReporter.INSTANCE.logEvent(EventReporter.EventType.MOBILE_APP_INSTALL, str2, EmptyItems.INSTANCE);
                            } catch (Throwable th) {
                                AnalyticsUtils.logError(th, EventReporter.class);
                            }
                        }
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // The current time marks this key as done; apply writes it asynchronously.
                        edit.putLong(concatKey, System.currentTimeMillis());
                        edit.apply();
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    AnalyticsUtils.logError(th2, AttributionTracker.class);
                    return;
                }
            case 3:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                // Only the button text is checked; str3 is passed on unchecked.
                RuntimeChecks.checkNotNullParameter(str4, "$buttonText");
                HashSet entries = ButtonRegistry.entries;
                ButtonRegistry.INSTANCE.register(str3, str4, new float[0]);
                return;
            case 4:
                WorkerRunner workerRunner = (WorkerRunner) this.first;
                SettableResultFuture settableFuture = (SettableResultFuture) this.second;
                // If the worker's state is already Cancelled, the future is cancelled instead of
                // being linked to the foreground-info request.
                if (!(workerRunner.state.value instanceof Future2.Cancelled)) {
                    settableFuture.setFuture(workerRunner.worker.getForegroundInfoAsync());
                    return;
                } else {
                    settableFuture.cancel(true);
                    return;
                }
            default:
                ResultCallback10 resultCallback10 = (ResultCallback10) this.first;
                Future2 future2 = (SettableResultFuture) this.second;
                // Only cancellation is passed on; in any other state the future is left untouched.
                if (resultCallback10.state.value instanceof Future2.Cancelled) {
                    future2.cancel(true);
                }
                return;
        }
    }
}
