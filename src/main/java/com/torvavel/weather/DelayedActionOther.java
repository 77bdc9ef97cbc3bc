/*
 * Runs one of several deferred actions on target, chosen by kind. Kind 2 blurs the first frame of
 * an InnerActivity's cached video. Kind 1 starts a ConstraintTrackingWorker's delegate once its
 * constraints hold. Kind 0 hands target to AnalyticsClient.a, and any other kind hands it to
 * G5D.G5D. Each branch casts target to its own type, so the constructor's two arguments must
 * agree. On the worker path, every route sets worker.future to Failure or Retry, or leaves it to
 * the listener added on the delegate's start future.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.torvavel.common.widget.WeatherSvgaView;
import com.torvavel.forecast.ui.activity.NewMainActivity;
import com.torvavel.forecast.ui.activity.PurchaseActivity;
import com.google.common.util.concurrent.ListenableFuture;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.util.BitmapUtil;
import com.tp.vast.VastVideoConfig;
import com.vungle.ads.internal.AnalyticsClient;

import java.util.List;
/**
 * Kinds of DelayedAction that no code creates (0, 1, 2 and the default), moved here verbatim from
 * DelayedAction. This class stays out of the build.
 */
public final class DelayedActionOther
implements Runnable {
    /**
     * kind selects the branch of run, and target must be of the type that branch casts to, or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DelayedActionOther(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                com.facebook.internal.G5D.G5D((com.facebook.internal.G5D)this.target);
                return;
            }
            case 2: {
                int flags = InnerActivity.Vszv;
                InnerActivity activity = (InnerActivity)this.target;
                try {
                    if (!activity.isFinishing()) {
                        VastVideoConfig config = activity.b;
                        // A missing video config gives an empty path, which the check below treats
                        // as having no frame to blur.
                        String diskMediaFileUrl = config != null ? config.getDiskMediaFileUrl() : "";
                        // Use the first frame of the cached video as the blurred background.
                        Bitmap frame;
                        if (TextUtils.isEmpty(diskMediaFileUrl)) {
                            frame = null;
                        } else {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(diskMediaFileUrl);
                            // getFrameAtTime may return null; that skips the blur and the UI step
                            // below.
                            frame = retriever.getFrameAtTime();
                            retriever.release();
                        }
                        // The blurred bitmap is kept in activity.f, and the follow-up is posted
                        // with runOnUiThread only when both the frame and the blur result are
                        // non-null, because views may only change on the main thread.
                        if (frame != null && (activity.f = BitmapUtil.blurBitmap(activity, frame)) != null) {
                            activity.runOnUiThread(new ActionRunnable(activity, 1));
                        }
                    }
                }
                catch (Throwable throwable) {
                    // Any failure from the retriever or the blur is printed and swallowed, so the
                    // activity carries on without a blurred background.
                    throwable.printStackTrace();
                }
                return;
            }
            case 1: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                // Nothing to do once the future has been cancelled.
                if (worker.future.value instanceof Future2.Cancellation) {
                    return;
                }
                // The class name of the worker to delegate to is read from the input data under
                // this key; an absent or empty name ends the work with Failure.
                String className = worker.getInputData().KeS("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Intrinsics.checkNotNullExpressionValue(LogTags.getInstance(), "get()");
                if (className == null || className.length() == 0) {
                    int flags = WorkerTags.DEFAULT_FLAGS;
                    ResultFuture<ListenableWorker.Result> future = worker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new ListenableWorker.Result.Failure());
                    return;
                }
                // The worker factory builds the delegate from that class name; a null result means
                // no delegate could be made, so the work fails.
                worker.delegate = worker.getWorkerFactory().oCUgn(worker.getApplicationContext(), className, worker.W);
                if (worker.delegate == null) {
                    int flags = WorkerTags.DEFAULT_FLAGS;
                    ResultFuture<ListenableWorker.Result> future = worker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new ListenableWorker.Result.Failure());
                    return;
                }
                WorkManagerRuntime workManager = WorkManagerRuntime.getInstance(worker.getApplicationContext());
                Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
                ProgressDao progressDao = workManager.database.progressDao();
                String id = worker.getId().toString();
                Intrinsics.checkNotNullExpressionValue(id, "id.toString()");
                // Without a stored work spec there are no constraints to check, so the work fails
                // here too.
                Action3 workSpec = progressDao.getWorkSpec(id);
                if (workSpec == null) {
                    ResultFuture<ListenableWorker.Result> future = worker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    int flags = WorkerTags.DEFAULT_FLAGS;
                    future.set(new ListenableWorker.Result.Failure());
                    return;
                }
                PurchaseParams trackers = workManager.trackers;
                Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                WorkConstraintsChecker constraintsChecker = new WorkConstraintsChecker(trackers);
                TaskDispatcher dispatcher = workManager.workTaskExecutor.getTaskCoroutineDispatcher();
                Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                // ConstraintListeners.listen watches the spec's constraints on the task dispatcher
                // for this worker, and the next line attaches ActionRunnable kind 0 with that job
                // to worker.future, so it runs however the future completes.
                ChildJob job = ConstraintListeners.listen(constraintsChecker, workSpec, dispatcher, worker);
                worker.future.addListener(new ActionRunnable(job, 0), new DirectExecutor());
                // When the constraints already hold, the delegate starts now; otherwise control
                // falls to the Retry at the end, so the work is run again later.
                if (constraintsChecker.areConstraintsMet(workSpec)) {
                    int flags = WorkerTags.DEFAULT_FLAGS;
                    try {
                        ListenableWorker delegate = worker.delegate;
                        Intrinsics.checkNotNull(delegate);
                        ListenableFuture<ListenableWorker.Result> startFuture = delegate.startWork();
                        Intrinsics.checkNotNullExpressionValue(startFuture, "delegate!!.startWork()");
                        // The delegate's start future is handed to DispatchRunnable4 together with
                        // worker, and that runnable runs on the background executor once the start
                        // future completes.
                        startFuture.addListener(new DispatchRunnable4(1, worker, startFuture), worker.getBackgroundExecutor());
                        return;
                    }
                    catch (Throwable throwable) {
                        // A throw from startWork is settled under the lock on worker.v: Retry when
                        // worker.b is set, Failure otherwise.
                        int failureFlags = WorkerTags.DEFAULT_FLAGS;
                        synchronized (worker.v) {
                            if (worker.b) {
                                ResultFuture<ListenableWorker.Result> future = worker.future;
                                Intrinsics.checkNotNullExpressionValue(future, "future");
                                future.set(new ListenableWorker.Result.Retry());
                                return;
                            }
                            ResultFuture<ListenableWorker.Result> future = worker.future;
                            Intrinsics.checkNotNullExpressionValue(future, "future");
                            future.set(new ListenableWorker.Result.Failure());
                            return;
                        }
                    }
                }
                int flags = WorkerTags.DEFAULT_FLAGS;
                ResultFuture<ListenableWorker.Result> future = worker.future;
                Intrinsics.checkNotNullExpressionValue(future, "future");
                future.set(new ListenableWorker.Result.Retry());
                return;
            }
            // Kind 0 has no body, so it leaves the switch and reaches the AnalyticsClient.a call
            // below; every other branch returns before that call.
            case 0: 
        }
        AnalyticsClient.a((com.vungle.ads.internal.executor.j)this.target);
    }
}
