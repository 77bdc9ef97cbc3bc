/*
 * Runs one of five deferred actions chosen by kind, with first and second holding that action's
 * inputs: an app-event log, an update to a worker's result future, delivery of batched request
 * responses, an image-download step and a playlist request. Only kind 0 catches failures; in the
 * other cases, exceptions from their casts or calls reach the thread that runs them.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.ImageDownload;
import com.google.gson.Gson;
import com.smartdigimkt.sdk.SdkPlaylistRequester;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
/**
 * Kinds of DispatchRunnable4 that no code creates (0 to 4; kind 1 was created only by a moved
 * DelayedAction case), moved here verbatim from DispatchRunnable4. This class stays out of the build.
 */
public final class DispatchRunnable4Other implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable4Other(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs under a lock on the worker's v object, so the check of b and the call on z9CU happen as
     * one step for any other holder of that lock.
     */
    private final void completeFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.first;
        ListenableFuture listenableFuture = (ListenableFuture) this.second;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        synchronized (constraintTrackingWorker.v) {
            // When b is true, a new Retry result is passed to the future's v8nJV; otherwise second
            // is passed to its fXLg.
            if (constraintTrackingWorker.b) {
                W90<androidx.work.ListenableWorker.Result> future = constraintTrackingWorker.z9CU;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                int i = WorkerTags.DEFAULT_FLAGS;
                future.v8nJV(new androidx.work.ListenableWorker.Result.Retry());
            } else {
                constraintTrackingWorker.z9CU.fXLg(listenableFuture);
            }
            UnitObject unit = UnitObject.INSTANCE;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                String eventName = (String) this.first;
                Bundle bundle = (Bundle) this.second;
                // Skipped entirely while AnalyticsUtils reports DefaultPointerSource disabled. Any
                // Throwable from the context lookup or the event call is logged against that class
                // instead of reaching the runner.
                if (!AnalyticsUtils.isDisabled(DefaultPointerSource.class)) {
                    try {
                        Context context = AppContextProvider.get();
                        new com.facebook.appevents.PpPU4(context, null).EA(eventName, bundle);
                    } catch (Throwable th) {
                        AnalyticsUtils.logError(th, DefaultPointerSource.class);
                    }
                }
                return;
            case 1:
                completeFuture();
                return;
            case 2:
                // Here first is the list of callback and response pairs, and second is the batch
                // whose listeners run afterwards.
                ArrayList arrayList = (ArrayList) this.first;
                RequestBatch requestBatch = (RequestBatch) this.second;
                Intrinsics.checkNotNullParameter(requestBatch, "$requests");
                Iterator it = arrayList.iterator();
                // Every callback gets its response before any batch listener's onComplete runs. A
                // null response fails the null check and stops the loop, so later callbacks and
                // all listeners are skipped.
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    Result.Callback callback = (Result.Callback) pair.first;
                    Object response = pair.second;
                    Intrinsics.checkNotNullExpressionValue(response, "pair.second");
                    callback.onResult((RequestResponse) response);
                }
                Iterator it2 = requestBatch.listeners.iterator();
                while (it2.hasNext()) {
                    ((RequestBatch.Listener) it2.next()).onComplete(requestBatch);
                }
                return;
            case 3:
                ImageDownload.KeS((ImageDownload) this.first, (TaskCompletionSource) this.second);
                return;
            case 4:
                ((SdkPlaylistRequester) this.second).requestPlaylist((String) this.first);
                return;
        }
    }
}
