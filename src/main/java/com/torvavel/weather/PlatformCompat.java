/*
 * Static wrappers that each forward to a single platform call, sometimes adding fixed arguments.
 * They cover the audio capture policy, render node compositing and rotation, styled attribute
 * inspection data, executor-based service binding and the notification delegate.
 */
package com.torvavel.weather;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.weather.free.forecast.dailyweather.R;

import java.util.concurrent.Executor;

public final class PlatformCompat {

    public static void bindDevice(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(1);
    }

    public static void burnRenderer(RenderNode renderNode) {
        // A null Paint means the compositing layer is drawn with default settings.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Records the CoordinatorLayout default style resource as the source of the resolved
        // attributes for inspection.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // ServiceConnection callbacks run on executor; false means the binding could not be
        // started.
        return context.bindService(intent, i, executor, serviceConnection);
    }

    public static void store(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void clickListeners(NotificationManager notificationManager) {
        // Passing null clears any delegate set earlier.
        notificationManager.setNotificationDelegate(null);
    }
}
