/*
 * Stateless static helpers, each wrapping a single Android or java.time call, so callers don't
 * repeat builder arguments, receiver permissions or export flags.
 */
package com.torvavel.weather;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.news.lib.receiver.HomeKeyReceiver;

import java.time.format.DateTimeFormatter;

public final class CompatUtils2 {

    public static DateTimeFormatter createTimestampFormatter() {
        // Month and day are unpadded while hours, minutes and seconds are always two digits on a
        // 24-hour clock, with literal 年, 月 and 日 between the date fields.
        return DateTimeFormatter.ofPattern("yyyy年M月d日 HH:mm:ss");
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // AUDIOFOCUS_GAIN_TRANSIENT requests focus for a short period; the caller completes and
        // builds the request.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flag) {
        // Only senders that hold this permission can deliver broadcasts to the receiver.
        String receiverPermission = "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST";
        // A null scheduler makes onReceive run on the process's main thread, and flag carries the
        // caller's exported or not-exported choice.
        context.registerReceiver(receiver, filter, receiverPermission, null, flag);
    }

    public static void registerHomeKeyReceiver(WeatherApplication weatherApplication, HomeKeyReceiver homeKeyReceiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts sent by other apps, including the system, reach this
        // receiver.
        weatherApplication.registerReceiver(homeKeyReceiver, filter, Context.RECEIVER_EXPORTED);
    }
}
