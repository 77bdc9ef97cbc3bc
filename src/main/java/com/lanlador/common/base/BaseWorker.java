package com.lanlador.common.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * A worker whose subclasses do their job in onWork; the run then counts as a success.
 */
public abstract class BaseWorker extends Worker {

    public BaseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract void onWork();

    @NonNull
    @Override
    public Result doWork() {
        onWork();
        return Result.success();
    }
}
