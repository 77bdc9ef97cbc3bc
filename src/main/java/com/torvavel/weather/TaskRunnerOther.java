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
// Cases of TaskRunner that no code creates, moved here verbatim.
public final class TaskRunnerOther implements Runnable {
    public final Object payload;
    public final int taskType;

    public TaskRunnerOther(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    /**
     * The payload's runtime type must match taskType, or the cast throws ClassCastException. Any
     * taskType outside 0 to 5 treats payload as a String.
     */
    @Override
    public final void run() {
        Object payload = this.payload;
        switch (taskType) {
            case 1: {
                // Runs the context task on a single worker thread that is not kept alive.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())
                        .execute(new ContextTask((Context) payload, 2));
                return;
            }
            default: {
                // Saves the user data string in the app events preferences.
                String data = (String) payload;
                // The write is skipped entirely while crash handling for this class is active. Any
                // failure inside is passed to handleThrowable rather than thrown.
                if (!AnalyticsUtils.isCrashing(com.facebook.appevents.b.class)) {
                    try {
                        if (!com.facebook.appevents.b.HDYaa.get()) {
                            com.facebook.appevents.b.oCUgn.KeS();
                        }
                        SharedPreferences shared = com.facebook.appevents.b.KeS;
                        // A missing preferences field throws here, and the catch below hands that
                        // to handleThrowable.
                        if (shared == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                        // apply() updates the in-memory value at once and writes to disk in the
                        // background.
                        shared.edit().putString("com.facebook.appevents.UserDataStore.internalUserData", data).apply();
                    } catch (Throwable th) {
                        AnalyticsUtils.handleThrowable(th, com.facebook.appevents.b.class);
                    }
                    return;
                }
                return;
            }
        }
    }
}
