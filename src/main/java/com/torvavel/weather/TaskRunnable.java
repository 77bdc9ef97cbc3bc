/*
 * Wraps one deferred action in a Runnable. The constructor stores a type code together with a
 * target and an argument. run switches on the code and casts both values to the types that case
 * expects. Codes 0 to 5 each pick their own action, and any other code reaches the bid-token case.
 * A target or argument of the wrong type fails only when run executes, with a ClassCastException.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.varbto.utils.anr.AnrHandler;
import com.vungle.ads.BidTokenCallback;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                ((AnrHandler) this.target).a((File) this.argument);
                break;
            case 1:
                RemovalListeners.oCUgn((RemovalListener) this.target, (RemovalNotification) this.argument);
                break;
            case 2: {
                androidx.fragment.app.PTblc controller = (androidx.fragment.app.PTblc) this.target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                androidx.fragment.app.PTblc.oCUgn operation = (androidx.fragment.app.PTblc.oCUgn) this.argument;
                // Removes the operation from both of the controller's collections.
                controller.KeS_4.remove(operation);
                controller.HDYaa.remove(operation);
                break;
            }
            case 3: {
                ViewIndexer indexer = (ViewIndexer) this.target;
                TimerTask task = (ViewIndexer.IndexingTask) this.argument;
                // Does nothing when AnalyticsUtils reports ViewIndexer as crashing.
                if (AnalyticsUtils.isObjectCrashing(ViewIndexer.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(indexer, "this$0");
                    try {
                        // Any running timer is cancelled first, so only one schedule drives the
                        // task. previousDigest is reset before the new schedule's first run.
                        Timer timer = indexer.indexingTimer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        indexer.previousDigest = null;
                        Timer newTimer = new Timer();
                        // Runs the task at once and then every 1000 ms. A TimerTask that was
                        // already scheduled or cancelled makes this throw IllegalStateException,
                        // which the inner catch swallows.
                        newTimer.scheduleAtFixedRate(task, 0L, 1000L);
                        indexer.indexingTimer = newTimer;
                    } catch (Exception ignored) {
                    }
                } catch (Throwable th) {
                    // Throwables that get past the inner catch, errors included, are reported to
                    // AnalyticsUtils together with the ViewIndexer class.
                    AnalyticsUtils.handleThrowable(th, ViewIndexer.class);
                }
                break;
            }
            case 4: {
                LoadCallback callback = (LoadCallback) this.target;
                String message = (String) this.argument;
                callback.onSuccess(message);
                break;
            }
            case 5: {
                Context context = (Context) this.target;
                String msg = (String) this.argument;
                com.torvolia.rewardvideo.d.o.oCUgn(context, msg);
                break;
            }
            // Reached by every code other than 0 to 5. Here the argument must be a ValueProvider.
            default: {
                final BidTokenCallback listener = (BidTokenCallback) this.target;
                final Object result = this.argument;
                com.vungle.ads.internal.z2.a(listener, (ValueProvider) result);
                break;
            }
        }
    }
}
