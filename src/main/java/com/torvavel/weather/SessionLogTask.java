/*
 * Records an activity event against the shared session held in ActivityLifecycleTracker. With no
 * session, one is started at the event time. When the gap since the last event exceeds the session
 * timeout, the old session is uploaded and a new one begins. A gap over one second but within the
 * timeout adds one event. The session's last event time then becomes this timestamp and it is
 * saved.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class SessionLogTask implements Runnable {
    public final String appId;
    public final Context context;
    public final long timestamp;

    public SessionLogTask(Context context, String app, long timestamp) {
        this.timestamp = timestamp;
        this.appId = app;
        this.context = context;
    }

    @Override
    public final void run() {
        // Read before any branch below replaces the session, so the gap is measured against the
        // previous event.
        Long t;
        long timestamp = this.timestamp;
        String appId = this.appId;
        Context context = this.context;
        SessionInfo sessionInfo = ActivityLifecycleTracker.currentSession;
        if (sessionInfo == null) {
            t = null;
        } else {
            t = sessionInfo.lastEventTime;
        }
        // A session that exists but has no last event time skips both gap checks and is only
        // stamped below.
        if (ActivityLifecycleTracker.currentSession == null) {
            ActivityLifecycleTracker.currentSession = new SessionInfo(timestamp, null);
            SessionStore store = SessionStore.INSTANCE;
            String str = ActivityLifecycleTracker.appId;
            Intrinsics.checkNotNullExpressionValue(context, "appContext");
            SessionStore.save(context, appId, str);
        } else if (t != null) {
            // Example: a 60 s timeout gives a 60000 ms limit, so a 90000 ms gap starts a new
            // session, a 5000 ms gap adds an event, and a gap of 1000 ms or less only updates the
            // time.
            long longValue = timestamp - t.longValue();
            ActivityLifecycleTracker.INSTANCE.getClass();
            com.facebook.internal.FetchedAppSettingsManager settingsManager = com.facebook.internal.FetchedAppSettingsManager.INSTANCE;
            com.facebook.internal.FetchedAppSettings fetchAppSettings = com.facebook.internal.FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId());
            // The session timeout is configured in seconds; 60 when no settings are available.
            if (longValue > (fetchAppSettings == null ? 60 : fetchAppSettings.sessionTimeoutInSeconds) * 1000) {
                SessionStore store2 = SessionStore.INSTANCE;
                SessionStore.upload(appId, ActivityLifecycleTracker.currentSession, ActivityLifecycleTracker.appId);
                String str2 = ActivityLifecycleTracker.appId;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                SessionStore.save(context, appId, str2);
                ActivityLifecycleTracker.currentSession = new SessionInfo(timestamp, null);
            } else if (longValue > 1000) {
                SessionInfo sessionInfo2 = ActivityLifecycleTracker.currentSession;
                if (sessionInfo2 != null) {
                    sessionInfo2.eventCount++;
                }
            }
        }
        SessionInfo sessionInfo3 = ActivityLifecycleTracker.currentSession;
        if (sessionInfo3 != null) {
            sessionInfo3.lastEventTime = timestamp;
        }
        SessionInfo sessionInfo4 = ActivityLifecycleTracker.currentSession;
        if (sessionInfo4 != null) {
            sessionInfo4.save();
        }
    }
}
