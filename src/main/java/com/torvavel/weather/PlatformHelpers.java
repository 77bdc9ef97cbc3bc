/*
 * Static one-call wrappers over Android and java.time APIs, each passing its arguments straight to
 * the platform call, with fixed values where shown.
 */
package com.torvavel.weather;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;

public final class PlatformHelpers {
    public static final void applyLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(-16776961);
    }

    /**
     * Registers with a null receiver, so nothing is called back; the returned Intent is the
     * current sticky broadcast matching the filter, or null.
     */
    public static final Intent registerReceiverCompat(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static final void requireStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    /**
     * Pattern gives a two-digit month, a two-digit day and a four-digit year, joined by slashes.
     */
    public static final DateTimeFormatter createDateFormatter() {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy");
    }

    public static final void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static final void seekToNextSync(MediaPlayer player, long position) {
        player.seekTo(position, 1);
    }
}
