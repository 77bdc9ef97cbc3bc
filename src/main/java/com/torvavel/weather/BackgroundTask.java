/*
 * Runnable that carries one deferred callback call: the constructor stores an int selector and two
 * untyped arguments, and run dispatches on the selector to hand the second argument to the first.
 * Case 2 passes a String to a StringCallback, case 4 delivers a Typeface to a font callback, and
 * every other selector sets a Bitmap on the ImageView held by a CallbackForwarder.
 */
package com.torvavel.weather;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FirebaseMessaging;
import com.weather.free.forecast.dailyweather.R;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public BackgroundTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StringBuilder sb;
        // type selects the action; first and second are cast per case, so they must match it or a
        // ClassCastException follows. Types 0, 1 and 3 are in BackgroundTaskOther.
        switch (this.type) {
            case 2:
                ((StringCallback) this.first).bindString((String) this.second);
                return;
            case 4:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            // Every type other than 2 and 4 lands here, so second must be a Bitmap and the
            // forwarder's target an ImageView.
            default:
                CallbackForwarder callbackForwarder = (CallbackForwarder) this.first;
                // A null first makes the task do nothing instead of throwing.
                if (callbackForwarder != null) {
                    ((ImageView) callbackForwarder.target).setImageBitmap((Bitmap) this.second);
                    return;
                }
                return;
        }
    }
}
