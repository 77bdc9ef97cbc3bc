/*
 * Runs one task on payload, chosen by taskType. The payload must be of the type the chosen case
 * casts to. Values with no case, such as 1, do nothing.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.torvavel.forecast.ui.activity.GiftActivity;
import com.torvavel.forecast.ui.activity.SplashActivity;
import com.google.android.material.search.SearchView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runnable that performs one of several tasks on a captured payload, chosen by task type.
 */
public final class TaskRunner implements Runnable {
    public final Object payload;
    public final int taskType;

    public TaskRunner(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        switch (taskType) {
            case 0: {
                // Reads the activity's static default value; nothing here uses it.
                int defaultValue = GiftActivity.DEFAULT_VALUE;
                GiftActivity activity = (GiftActivity) payload;
                activity.showAdContent();
                activity.stopShakeAnimation();
                // Showing the ad and stopping the shake come first, then follow-up work for the
                // same activity is queued one second later.
                AlertIconMapper.runDelayed(1000L, new TaskRunnable2(activity, 2));
                break;
            }
            case 2:
                ((SearchView) payload).requestFocusAndShowKeyboard();
                return;
            case 3: {
                SplashAdCallback holder = (SplashAdCallback) payload;
                boolean isRestart = SplashActivity.isRestart;
                ((SplashAdBinding) holder.activity.binding).svgaView.stopAnimation();
                break;
            }
            case 4:
                ((com.smartdigimkt.work.DeferredAction) payload).perform();
                return;
            case 5:
                // Hands the payload to the SDK presenter's static method.
                com.vungle.ads.internal.presenter.r.e((com.vungle.ads.internal.presenter.r) payload);
                break;
        }
    }
}
