package com.lanlador.config.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvavel.weather.ActiveTimeUploader;
import com.torvavel.weather.AdConfigManager;
import com.torvavel.weather.AttributionManager;
import com.torvavel.weather.Coordinator;

public class HopeReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only ACTION_USER_PRESENT, broadcast after the device is unlocked, triggers work; any
        // other action is ignored.
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())){
            AdConfigManager.getInstance().fetchCloudConfig(false);
            AttributionManager.getInstance().checkAttribution();
            // getClass only dereferences settings, so this line throws if settings is null.
            Coordinator.getInstance().settings.getClass();
            ActiveTimeUploader.uploadActiveTimeIfDue();
        }
    }
}
