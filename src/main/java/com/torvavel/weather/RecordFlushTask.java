package com.torvavel.weather;

/**
 * Flush of the pending shown-news records that PrefetchRunnable submits once 20 are stored. The
 * upload request of these records (NewsAlertRequest) is out of the build, so the records stay
 * stored (SwitchRunnable kind 4 drops them after seven days).
 */
public final class RecordFlushTask implements Runnable {
    public final BackgroundExecutors owner;
    public final boolean force;

    public RecordFlushTask(BackgroundExecutors owner, boolean force) {
        this.owner = owner;
        this.force = force;
    }

    @Override
    public final void run() {
    }
}
