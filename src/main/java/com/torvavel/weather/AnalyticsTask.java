/*
 * Decides whether to start an automatic app-event job for the stored application id. The job needs
 * both the G5D flag on the settings and the SettingsManager auto-log feature. It then submits a
 * SwitchRunnable to the SDK executor, guarded by the static started flag. Each stage is first
 * checked with AnalyticsUtils.isDisabled, and a Throwable at any stage goes to handleThrowable
 * instead of propagating.
 */
package com.torvavel.weather;

public final class AnalyticsTask {
    public final String applicationId;
    public final com.facebook.internal.pYome settings;

    public AnalyticsTask(com.facebook.internal.pYome settings, String applicationId) {
        this.settings = settings;
        this.applicationId = applicationId;
    }

    public final void sendEvent() {
        String appId = this.applicationId;
        if (!AnalyticsUtils.isDisabled(AppEventsTracker.class)) {
            com.facebook.internal.pYome pyome = this.settings;
            try {
                // Null settings count as disabled.
                boolean enabledInSettings = pyome != null && pyome.G5D;
                SdkExecutors executors = SdkExecutors.INSTANCE;
                SettingsManager settingsManager = SettingsManager.INSTANCE;
                // This stays false when SettingsManager is disabled, or when initialize or
                // isEnabled throws, so the job is not started.
                boolean autoLogEnabled = false;
                if (!AnalyticsUtils.isDisabled(SettingsManager.class)) {
                    try {
                        SettingsManager.INSTANCE.initialize();
                        autoLogEnabled = SettingsManager.autoLogEvents.isEnabled();
                    } catch (Throwable e) {
                        AnalyticsUtils.handleThrowable(e, SettingsManager.class);
                    }
                }
                if (enabledInSettings && autoLogEnabled) {
                    AppEventsTracker tracker = AppEventsTracker.INSTANCE;
                    if (!AnalyticsUtils.isDisabled(tracker)) {
                        try {
                            // Runs only once per process
                            if (!AppEventsTracker.started) {
                                AppEventsTracker.started = true;
                                SdkExecutors.getExecutor().execute(new SwitchRunnable(appId, 1));
                            }
                        } catch (Throwable e) {
                            AnalyticsUtils.handleThrowable(e, tracker);
                        }
                    }
                }
            } catch (Throwable e) {
                AnalyticsUtils.handleThrowable(e, AppEventsTracker.class);
            }
        }
    }
}
