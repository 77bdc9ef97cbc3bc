package com.torvavel.weather;

/**
 * Marks that active-time uploads follow the remote interval and jitter (see ActiveTimeUploader).
 */
public final class UpdateScheduler {
}
