/*
 * Periodic background job that asks AdConfigManager to fetch the cloud config every two hours.
 * schedule enqueues it under a unique name. The KEEP policy leaves an already-enqueued job and its
 * timing in place, so calling schedule on every start adds no second job.
 */
package com.lanlador.sdk.worker;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.torvavel.weather.AdConfigManager;
import com.lanlador.common.base.BaseWorker;

import java.util.concurrent.TimeUnit;

public class ConfigWork  extends BaseWorker {

    public static void schedule(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ConfigWork.class, 2, TimeUnit.HOURS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("refresh_cloud_config", ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public ConfigWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void onWork() {
        // Passes true on every run; the flag's meaning lies in AdConfigManager.
        AdConfigManager.getInstance().fetchCloudConfig(true);
    }

}
