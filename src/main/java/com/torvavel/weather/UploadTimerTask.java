/*
 * Timer task that, when config is set, refreshes the push token at most once every two hours. It
 * then triggers the active-time upload, schedules an event flush and fetches the cloud config.
 */
package com.torvavel.weather;

import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public final class UploadTimerTask extends TimerTask {
	public AppConfig3 config;

	@Override // java.util.TimerTask, java.lang.Runnable
	public final void run() {
		if (this.config != null) {
			if (System.currentTimeMillis() - PreferenceStore2.prefs.getLong("KEY_UPLOAD_TOKEN_TIMESTAMP", 0L) >= TimeUnit.HOURS.toMillis(2L)) {
				PushTokenManager.fetchToken(true);
				// Stores the time only after fetchToken returns, starting a new two-hour window.
				PreferenceStore2.putLong(System.currentTimeMillis(), "KEY_UPLOAD_TOKEN_TIMESTAMP");
			}
		}
		ActiveTimeUploader.uploadActiveTimeIfDue();
		// Counts whole hours since the last event upload; 150 minutes gives 2, so the flush is
		// flagged as due, while 119 minutes gives 1.
		boolean uploadDue = (System.currentTimeMillis() - PreferenceStore2.prefs.getLong("LAST_UPLOAD_EVENT_TIME", 0L)) / TimeUnit.HOURS.toMillis(1L) >= 2;
		EventLogger2.getInstance().scheduleFlush(uploadDue);
		AdConfigManager.getInstance().fetchCloudConfig(false);
	}
}
