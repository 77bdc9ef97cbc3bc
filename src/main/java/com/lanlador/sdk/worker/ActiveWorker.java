/*
 * Periodic background job that logs one fixed event every two hours through EventLogger2. schedule
 * enqueues it under a unique name. The KEEP policy leaves an already-enqueued job and its timing
 * in place, so calling schedule on every start creates no duplicates.
 */
package com.lanlador.sdk.worker;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.torvavel.weather.EventLogger2;
import com.lanlador.common.base.BaseWorker;

import java.util.concurrent.TimeUnit;

public class ActiveWorker extends BaseWorker {

    public static void schedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ActiveWorker.class, 2, TimeUnit.HOURS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("upload_active", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public ActiveWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void onWork() {
        // Each run sends the same three string arguments with a null fourth argument.
        EventLogger2.getInstance().logEvent("a", "hb", "e", null);
    }

}
