/*
 * Sensor listener that turns each reading into a g-force magnitude and tells the attached
 * AnalyticsTask when it exceeds 2.3 g. Both callbacks skip all work when ErrorReporter reports
 * this instance as disabled, and route any thrown error to ErrorReporter instead of letting it
 * escape.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public AnalyticsTask listener;

    public final void onAccuracyChanged(Sensor sensor, int i) {
        // The accuracy callback only validates the sensor argument; any failure is reported, not
        // rethrown.
        if (!ErrorReporter.isDisabled(this)) {
            try {
                Intrinsics.checkNotNullParameter(sensor, "sensor");
            } catch (Throwable error) {
                ErrorReporter.report(error, this);
            }
        }
    }

    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (!ErrorReporter.isDisabled(this)) {
            try {
                Intrinsics.checkNotNullParameter(sensorEvent, "event");
                AnalyticsTask analyticsTask = this.listener;
                // With no listener attached, readings are ignored.
                if (analyticsTask != null) {
                    float[] values = sensorEvent.values;
                    float x = values[0];
                    float y = values[1];
                    float z = values[2];
                    // Acceleration per axis in units of standard gravity.
                    double gx = x / 9.80665f;
                    double gy = y / 9.80665f;
                    double gz = z / 9.80665f;
                    // Euclidean magnitude of the three g values; at rest with 9.80665 on one axis
                    // it is 1.0, while 25 on one axis gives about 2.55 and fires. Each reading
                    // above 2.3 sends an event.
                    if (Math.sqrt((gz * gz) + ((gy * gy) + (gx * gx))) > 2.3d) {
                        analyticsTask.sendEvent();
                    }
                }
            } catch (Throwable error) {
                ErrorReporter.report(error, this);
            }
        }
    }
}
