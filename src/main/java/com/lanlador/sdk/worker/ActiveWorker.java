package com.lanlador.sdk.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.torvavel.weather.EventReporter;
import com.torvavel.weather.cf;
import com.torvavel.weather.qe;
import com.torvavel.weather.wd;
import com.lanlador.common.base.BaseWorker;

import java.util.concurrent.TimeUnit;

public class ActiveWorker extends BaseWorker {

    public static void schedule(Context context) {
        qe request = new qe.oCUgn(ActiveWorker.class, 2, TimeUnit.HOURS).KeS();
        cf.EA(context).W("upload_active", wd.KEEP, request);
    }

    public ActiveWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void onWork() {
        EventReporter.report("a", "hb", "e");
    }

}
