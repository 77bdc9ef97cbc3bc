package com.torvavel.weather;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class BroadcastSender {
    /**
     * 发送广播至接收器
     * @param context context
     * @param intent target 'intent'
     * @throws IntentResolveException exception
     */
    public static void broadcastToReceivers(@NonNull Context context, Intent intent)
            throws IntentResolveException {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> infos =
                pm.queryBroadcastReceivers(intent, 0);
        // A null result from queryBroadcastReceivers is treated as no receivers.
        if (infos == null) {
            infos = Collections.emptyList();
        }
        // With no receivers this throws instead of silently sending nothing.
        if (infos.size() == 0) {
            throw new IntentResolveException("unable to resolve intent: " + intent.toString());
        }
        for (ResolveInfo info : infos) {
            // Each receiver gets its own copy, addressed to that receiver alone, so the caller's
            // intent and the other sends are unchanged. Null entries are skipped.
            Intent eIntent = new Intent(intent);
            if (info != null) {
                eIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                context.sendBroadcast(eIntent);
            }
        }
    }
}
