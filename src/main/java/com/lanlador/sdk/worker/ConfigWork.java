package com.lanlador.sdk.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.torvavel.weather.cf;
import com.torvavel.weather.qe;
import com.torvavel.weather.wd;
import com.torvavel.weather.CloudConfigManager;
import com.lanlador.common.base.BaseWorker;

import java.util.concurrent.TimeUnit;

public class ConfigWork  extends BaseWorker {

    public static void schedule(Context context) {
        qe request = new qe.oCUgn(ConfigWork.class, 2, TimeUnit.HOURS).KeS();
        cf.EA(context).W("refresh_cloud_config", wd.KEEP, request);
    }

    public ConfigWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void onWork() {
        CloudConfigManager.getInstance().refresh(true);
    }

}
