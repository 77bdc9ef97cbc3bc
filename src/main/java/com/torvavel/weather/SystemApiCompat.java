/*
 * Wraps single framework calls so that lint suppressions for API level, receiver flags and
 * permissions sit on these methods instead of at each caller. Each method passes its arguments
 * straight through with no version check, so callers must run on a platform level that has the
 * called overload.
 */
package com.torvavel.weather;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.text.InputType;
import android.view.ViewStructure;

import androidx.annotation.NonNull;

import com.torvavel.forecast.WeatherApplication;
import com.weather.free.forecast.dailyweather.news.lib.receiver.NewsScreenReceiver;

import java.time.format.DateTimeFormatter;

/**
 * Calls to framework APIs that lint flags as above the minimum API level, kept in one place.
 */
public final class SystemApiCompat {

    @SuppressLint("NewApi")
    public static void registerReceiverCompat(
	    @NonNull Context context,
	    @NonNull BroadcastReceiver receiver,
	    @NonNull IntentFilter filter,
	    int flags) {
	context.registerReceiver(receiver, filter, flags);
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public static void registerNewsReceiver(
	    @NonNull WeatherApplication application,
	    @NonNull NewsScreenReceiver receiver,
	    @NonNull IntentFilter filter) {
	// RECEIVER_EXPORTED lets this receiver also get broadcasts sent by other apps.
	application.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    @SuppressLint("MissingPermission")
    public static void requestAudioFocusCompat(
	    @NonNull AudioManager audioManager,
	    @NonNull AudioFocusRequest focusRequest) {
	audioManager.requestAudioFocus(focusRequest);
    }

    @SuppressLint("NewApi")
    public static DateTimeFormatter createDateFormatter() {
	// Month and day are not zero-padded, so single-digit values print as one digit.
	return DateTimeFormatter.ofPattern("yyyy年M月d日");
    }

    @SuppressLint("NewApi")
    public static void setNoSuggestionsInput(@NonNull ViewStructure viewStructure) {
	// Reports the field as text with the password variation.
	viewStructure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
