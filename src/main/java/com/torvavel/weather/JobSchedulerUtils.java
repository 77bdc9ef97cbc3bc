/*
 * Static pass-throughs to platform APIs, each making a single call.
 */
package com.torvavel.weather;

import android.app.job.JobInfo;
import android.media.MediaCodec;

import java.util.Optional;

public final class JobSchedulerUtils {
	/**
	 * Sets how long, in milliseconds, the job waits after a content change is detected before it
	 * is scheduled.
	 */
	public static void setContentUpdateDelay(final JobInfo.Builder builder, final long durationMs) {
		builder.setTriggerContentUpdateDelay(durationMs);
	}

	public static MediaCodec.CryptoInfo.Pattern createPattern(final int blocksToEncrypt, final int blocksToSkip) {
		return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
	}

	public static void emptyOptional() {
		Optional.empty();
	}
}
