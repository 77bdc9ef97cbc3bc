/*
 * Runnable that does one of three jobs chosen by kind, using the two objects stored at
 * construction. Kind 0 runs second and then advances the SerialRunner.Queue held in first. Kind 1
 * hands first and the HashMap in second to FilePreferences.a. Any other kind passes both objects
 * to ju2Q.KeS, unless AnalyticsUtils.isDisabled reports G5D.
 */
package com.torvavel.weather;

import com.vungle.ads.internal.persistence.FilePreferences;

import java.util.HashMap;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask2(int i, Object obj, Object obj2) {
        kind = i;
        first = obj;
        second = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                SerialRunner.Queue queue = (SerialRunner.Queue) first;
                try {
                    ((Runnable) second).run();
                } finally {
                    queue.scheduleNext();
                }
                return;
            case 1:
                HashMap map = (HashMap) second;
                FilePreferences.a((FilePreferences) first, map);
                return;
            default:
                com.facebook.appevents.oCUgn eventTarget = (com.facebook.appevents.oCUgn) first;
                com.facebook.appevents.jH eventsManager = (com.facebook.appevents.jH) second;
                if (!AnalyticsUtils.isDisabled(com.facebook.appevents.G5D.class)) {
                    try {
                        com.facebook.appevents.ju2Q.KeS(eventTarget, eventsManager);
                        return;
                    } catch (Throwable th) {
                        AnalyticsUtils.logError(th, com.facebook.appevents.G5D.class);
                        return;
                    }
                }
                return;
        }
    }
}
