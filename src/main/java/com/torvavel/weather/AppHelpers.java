/*
 * Static wrappers, each around a single platform call: notification channel setup, a date
 * formatter, bitmap decode options and media seeking. None of them keeps state.
 */
package com.torvavel.weather;

import android.app.NotificationChannel;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

import java.time.format.DateTimeFormatter;

public final class AppHelpers {

    /**
     * The channel id and display name are fixed, so every call describes the same channel, and
     * only the importance varies.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel(
            "offline_notification_channel",
            "AdMob Offline Notifications",
            importance
        );
    }

    public static DateTimeFormatter createDateFormatter() {
        // Gives a two-digit day and month and a four-digit year, separated by dots.
        return DateTimeFormatter.ofPattern("dd.MM.yyyy");
    }

    public static void disableSound(NotificationChannel channel) {
        // Null for both the sound and the audio attributes leaves the channel silent.
        channel.setSound(null, null);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        // Drops any config that a previous decode left on a reused Options object.
        options.outConfig = null;
    }

    public static void seekToClosest(MediaPlayer player, long position) {
        // SEEK_CLOSEST goes to the frame nearest the position rather than to a sync frame.
        player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
    }
}
