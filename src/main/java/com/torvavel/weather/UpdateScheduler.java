package com.torvavel.weather;

/**
 * Marks that active-time uploads follow the remote interval and jitter (see ActiveTimeUploader); set
 * by RemoteConfigManager2.fetchConfig once it has read the active_log values.
 */
public final class UpdateScheduler {
}
