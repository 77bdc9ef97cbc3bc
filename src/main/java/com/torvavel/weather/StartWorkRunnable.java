/*
 * Runnable that holds a processor, a token and runtime extras and, when run, asks the processor to
 * start work for that token with those extras.
 */
package com.torvavel.weather;

import androidx.work.WorkerParameters;

public final class StartWorkRunnable implements Runnable {
    public final ResultCache processor;
    public final KeyHolder token;
    public final WorkerParameters.oCUgn runtimeExtras;

    public StartWorkRunnable(
            ResultCache processor,
            KeyHolder token,
            WorkerParameters.oCUgn runtimeExtras
    ) {
        // Only processor is checked; token and extras are stored as given, including null.
        KotlinChecks.checkNotNullParameter(processor, "processor");
        this.processor = processor;
        this.token = token;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        ResultCache resultCache = this.processor;
        KeyHolder keyHolder = this.token;
        WorkerParameters.oCUgn extras = this.runtimeExtras;
        resultCache.startWork(keyHolder, extras);
    }
}
