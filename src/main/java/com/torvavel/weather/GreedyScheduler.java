/*
 * Runs work specs inside the main process. schedule either starts a spec now, defers it with a
 * delayed runnable until its trigger time, or sets up constraint listening. handleStateChange
 * starts or stops work as constraints are met or not met, append cancels everything for one id,
 * and onExecuted clears tracking when work ends. The tracker holds one token for each started id,
 * while inFlight and delayInfo are guarded by lock. Whether the scheduler is enabled is worked out
 * on the first append or schedule call, and the listener is registered with the registrar at that
 * point.
 */
package com.torvavel.weather;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class GreedyScheduler implements MessageSink, SchedulerListener, CacheListener {
    public final Context context;
    public final Configuration configuration;
    /**
     * Null until the first append or schedule call, then caches the main-process check. When it is
     * false, both calls return without acting.
     */
    public Boolean enabled;
    public final ConstraintMonitor constraintsTracker;
    /**
     * Set after adding this scheduler as a registrar listener, so later calls do not add it again.
     */
    public boolean registered;
    public final ResultCache registrar;
    public final TimeoutScheduler executionScheduler;
    public final DelayTracker delayScheduler;
    /**
     * Maps a work id to its constraint-listening job. It is read and written only under lock.
     */
    public final HashMap inFlight = new HashMap<>();
    public final RuntimeProvider idGenerator;

    /**
     * Holds the tokens of started work. contains() blocks a second start, and remove/removeAll
     * hand back the tokens to cancel and stop.
     */
    public final TokenRegistry tracker = new TokenRegistry();
    public final WorkDispatcher dispatcher;

    /**
     * Per-id backoff state, created by calculateNextRunTime and dropped when work ends without
     * needing a reschedule. Guarded by lock.
     */
    public final HashMap delayInfo = new HashMap<>();
    public final Object lock = new Object();
    static {
        LogTags.tagWithPrefix("GreedyScheduler");
    }
    public GreedyScheduler(Context context, Configuration configuration, PurchaseParams params, ResultCache registrar, WorkDispatcher dispatcher, RuntimeProvider idGenerator) {
        this.context = context;
        WidgetUpdateManager updateManager = configuration.oeTm;
        this.delayScheduler = new DelayTracker(this, updateManager, configuration.HDYaa);
        this.executionScheduler = new TimeoutScheduler(updateManager, dispatcher);
        this.idGenerator = idGenerator;
        this.constraintsTracker = new ConstraintMonitor(params);
        this.configuration = configuration;
        this.registrar = registrar;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleStateChange(Action3 workSpec, ConstraintState state) {
        // Met starts the work only if it has no token yet, so repeated Met signals do not start it
        // twice. Any other state must be ConstraintState.NotMet, because its reason is read
        // through a cast.
        WorkGenerationalId id = KeyFactory.idOf(workSpec);
        if (state instanceof ConstraintState.Met) {
            if (!this.tracker.contains(id)) {
                LogTags.getInstance();
                id.toString();
                KeyHolder key = this.tracker.tokenFor(id);
                this.executionScheduler.track(key);
                this.dispatcher.start(key);
            }
        } else {
            LogTags.getInstance();
            id.toString();
            KeyHolder key = this.tracker.remove(id);
            if (key != null) {
                this.executionScheduler.cancel(key);
                this.dispatcher.stopWithReason(key, ((ConstraintState.NotMet) state).reason);
            }
        }
    }

    public final long calculateNextRunTime(Action3 workSpec) {
        synchronized (this.lock) {
            WorkGenerationalId runnable = KeyFactory.idOf(workSpec);
            BackoffState backoffState = (BackoffState) this.delayInfo.get(runnable);
            // The first call for an id stores the current run attempt count and the current time
            // as the baseline. Later calls measure attempts from that baseline.
            if (backoffState == null) {
                int runAttemptCount = workSpec.runAttemptCount;
                this.configuration.HDYaa.getClass();
                long now = System.currentTimeMillis();
                backoffState = new BackoffState(runAttemptCount, now);
                this.delayInfo.put(runnable, backoffState);
            }
            // 30 s of delay per attempt beyond the fifth since the work was first seen
            int iteration = workSpec.runAttemptCount - backoffState.attempts;
            long backoff = Math.max(iteration - 5, 0) * 30000L;
            // For example, a baseline attempt count of 2 and a runAttemptCount of 9 give iteration
            // 7, so the result is 60000 ms after the baseline time. A runAttemptCount of 7 or less
            // gives the baseline time itself.
            return backoffState.lastEnqueueTime + backoff;
        }
    }

    @Override
    public final void append(String workSpecId) {
        if (this.enabled == null) {
            this.enabled = ProcessUtils.isMainProcess(this.context, this.configuration);
        }
        if (!this.enabled) {
            LogTags.getInstance();
            return;
        }
        if (!this.registered) {
            this.registrar.addListener(this);
            this.registered = true;
        }
        LogTags.getInstance();
        DelayTracker delayScheduler = this.delayScheduler;
        if (delayScheduler != null) {
            Runnable runnable = (Runnable) delayScheduler.pending.remove(workSpecId);
            if (runnable != null) {
                delayScheduler.runnableScheduler.cancel(runnable);
            }
        }
        for (KeyHolder key : (List<KeyHolder>) this.tracker.removeAll(workSpecId)) {
            this.executionScheduler.cancel(key);
            this.dispatcher.stop(key);
        }
    }

    @Override
    public final void schedule(Action3... workSpecs) {
        if (this.enabled == null) {
            this.enabled = ProcessUtils.isMainProcess(this.context, this.configuration);
        }
        if (!this.enabled) {
            LogTags.getInstance();
            return;
        }
        if (!this.registered) {
            this.registrar.addListener(this);
            this.registered = true;
        }
        HashSet constrainedWork = new HashSet<>();
        HashSet constrainedWorkIds = new HashSet<>();
        for (Action3 workSpec : workSpecs) {
            WorkGenerationalId identifier = KeyFactory.idOf(workSpec);
            // Specs that already hold a token are skipped completely.
            if (!this.tracker.contains(identifier)) {
                long minimumTime = this.calculateNextRunTime(workSpec);
                // The trigger time is the later of the spec's own earliest start and the backoff
                // time.
                long triggerAt = Math.max(workSpec.earliestStartTime(), minimumTime);
                this.configuration.HDYaa.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Only ENQUEUED specs are acted on.
                if (workSpec.state == WorkStatus.State.ENQUEUED) {
                    // If the spec is not due yet, an earlier delayed runnable for the same id is
                    // cancelled and replaced, so one id keeps a single waiting runnable.
                    if (currentTimeMillis < triggerAt) {
                        DelayTracker delayScheduler = this.delayScheduler;
                        if (delayScheduler != null) {
                            HashMap hashMap = delayScheduler.pending;
                            Runnable runnable = (Runnable) hashMap.remove(workSpec.id);
                            WidgetUpdateManager manager = delayScheduler.runnableScheduler;
                            if (runnable != null) {
                                manager.cancel(runnable);
                            }

                            DeferredDispatch dispatch = new DeferredDispatch(delayScheduler, workSpec);
                            hashMap.put(workSpec.id, dispatch);
                            delayScheduler.clock.getClass();
                            // The delay comes from a fresh clock reading, so a trigger 5000 ms
                            // ahead gives a delay of about 5000 ms.
                            manager.scheduleWithDelay(triggerAt - System.currentTimeMillis(), dispatch);
                        }
                    } else if (workSpec.hasConstraints()) {
                        int i = Build.VERSION.SDK_INT;
                        JobConstraints constraints = workSpec.constraints;
                        if (constraints.requiresDeviceIdle) {
                            LogTags.getInstance();
                            workSpec.toString();
                        } else if (i >= 24 && constraints.hasContentUriTriggers()) {
                            LogTags.getInstance();
                            workSpec.toString();
                        } else {
                            constrainedWork.add(workSpec);
                            constrainedWorkIds.add(workSpec.id);
                        }
                    } else if (!this.tracker.contains(KeyFactory.idOf(workSpec))) {
                        LogTags.getInstance();
                        KeyHolder key = this.tracker.tokenFor(KeyFactory.idOf(workSpec));
                        this.executionScheduler.track(key);
                        this.dispatcher.start(key);
                    }
                }
            }
        }
        // Listening jobs are created under lock, and only for ids that have none yet, so a spec
        // scheduled twice keeps one job.
        synchronized (this.lock) {
            if (!constrainedWork.isEmpty()) {
                TextUtils.join(",", constrainedWorkIds);
                LogTags.getInstance();
                for (Action3 workSpec : (HashSet<Action3>) constrainedWork) {
                    WorkGenerationalId id = KeyFactory.idOf(workSpec);
                    if (!this.inFlight.containsKey(id)) {
                        ChildJob job = ConstraintListening.listen(this.constraintsTracker, workSpec, this.idGenerator.getExecutor(), this);
                        this.inFlight.put(id, job);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void onExecuted(WorkGenerationalId identifier, boolean needsReschedule) {
        // Finished work loses its token and its constraint job. Backoff state is kept only when
        // the work will be rescheduled, so later delays are still measured from the first
        // baseline.
        KeyHolder key = this.tracker.remove(identifier);
        if (key != null) {
            this.executionScheduler.cancel(key);
        }
        removeConstraintTracking(identifier);
        if (!needsReschedule) {
            synchronized (this.lock) {
                this.delayInfo.remove(identifier);
            }
        }
    }

    /**
     * The job is removed under lock but cancelled after the lock is released.
     */
    public final void removeConstraintTracking(WorkGenerationalId identifier) {
        CoroutineJob job;
        synchronized (this.lock) {
            job = (CoroutineJob) this.inFlight.remove(identifier);
        }
        if (job != null) {
            LogTags.getInstance();
            Objects.toString(identifier);
            job.cancel(null);
        }
    }

    /**
     * Backoff baseline: the run attempt count and wall-clock time recorded when an id is first
     * seen.
     */
    public static final class BackoffState {
        public final int attempts;
        public final long lastEnqueueTime;

        public BackoffState(int attempts, long lastEnqueueTime) {
            this.attempts = attempts;
            this.lastEnqueueTime = lastEnqueueTime;
        }
    }
}
