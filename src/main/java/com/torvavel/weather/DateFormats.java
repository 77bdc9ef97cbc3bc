/*
 * Collects small static helpers that build date formatters or set a single option on a platform
 * object passed in.
 */
package com.torvavel.weather;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.news.lib.receiver.DateTimeReceiver;

import java.time.format.DateTimeFormatter;

public final class DateFormats {

    /**
     * Builds a new immutable formatter on each call; month and day are zero-padded to two digits.
     */
    public static DateTimeFormatter dateFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd");
    }

    public static AudioFocusRequest.Builder disableDuckPause(AudioFocusRequest.Builder it) {
        return it.setWillPauseWhenDucked(false);
    }

    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static DateTimeFormatter dateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");
    }

    public static void registerDateTimeReceiver(WeatherApplication app, DateTimeReceiver receiver, IntentFilter filter) {
        // Uses the three-argument registerReceiver overload, passing the flags value 2 unchanged.
        app.registerReceiver(receiver, filter, 2);
    }

}
