/*
 * Groups static string and arithmetic helpers with an instance whose int kind picks its behavior
 * for two callback interfaces. As a Gson ObjectConstructor it hands construction to
 * ConstructorConstructor.oCUgn. As the ju2Q listener, its KeS callback either registers three
 * report handlers (kind 3) or uploads ANR reports and starts the watchdog (any other kind). The
 * kind-3 branch registers a ConcatHelper(4) for AnrReport, so when that instance's callback fires
 * with true it runs the upload-and-watchdog branch.
 */
package com.torvavel.weather;

import android.os.Bundle;

import com.torvavel.forecast.WeatherApplication;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.TimeUnit;

public final class ConcatHelper implements ObjectConstructor, com.facebook.internal.ju2Q.oCUgn {

    public final int kind;

    public ConcatHelper(final int kind) {
        this.kind = kind;
    }

    /**
     * Concatenates the five strings in order; a null first argument makes the StringBuilder
     * constructor throw NullPointerException, while later nulls append the text "null".
     */
    public static String joinStrings(String first, String second, String third, String fourth, String fifth) {
        StringBuilder s = new StringBuilder(first);
        s.append(second);
        s.append(third);
        s.append(fourth);
        s.append(fifth);
        String result = s.toString();
        return result;
    }

    /**
     * Computes (x - y) * channels + offset; e.g. x=5, y=2, channels=3, offset=1 gives 3 * 3 + 1 =
     * 10, and int overflow wraps silently.
     */
    public static int linearIndex(final int x, final int y, final int channels,
                                  final int offset) {
        int index = x - y;
        index *= channels;
        return index + offset;
    }

    /**
     * Returns count '=' characters: 0 gives "", 1 gives "=", 3 gives "===", and a negative count
     * throws IllegalArgumentException.
     */
    public static String repeatEquals(final int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count is negative: " + count);
        } else if (count == 0) {
            return "";
        } else if (count == 1) {
            return "=";
        } else {
            int len = count * 1;
            if (1 <= Integer.MAX_VALUE / count) {
                StringBuilder builder = new StringBuilder(len);
                for (int i = 0; i < count; i++) {
                    builder.append("=");
                }
                return builder.toString();
            } else {
                throw new OutOfMemoryError("Repeating 1 bytes String " + count +
                        " times will produce a String exceeding maximum size.");
            }
        }
    }


    /**
     * Solves x*y + coefficient*r = constant for r; e.g. x=2, y=3, constant=10, coefficient=2 gives
     * (10 - 6) / 2 = 2, and a zero coefficient yields infinity or NaN instead of throwing.
     */
    public static float solveLinear(final float x, final float y, final float constant,
                                    final float coefficient) {
        return (constant - (x * y)) / coefficient;
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    @Override
    public Object construct() {
        return ConstructorConstructor.oCUgn();
    }


    @Override
    public void KeS(boolean enabled) {
        switch (this.kind) {
            case 3:
                // Registers only when the listener reports true and ReportingConfig is enabled;
                // otherwise this kind does nothing.
                if (enabled && ReportingConfig.isEnabled()) {
                    final com.facebook.internal.ju2Q.KeS crashReport = com.facebook.internal.ju2Q.KeS.CrashReport;
                    com.facebook.internal.ju2Q.oCUgn(new ToStringHelper(6), crashReport);
                    final com.facebook.internal.ju2Q.KeS errorReport = com.facebook.internal.ju2Q.KeS.ErrorReport;
                    com.facebook.internal.ju2Q.oCUgn(new StringFormats(), errorReport);
                    final com.facebook.internal.ju2Q.KeS anrReport = com.facebook.internal.ju2Q.KeS.AnrReport;
                    com.facebook.internal.ju2Q.oCUgn(new ConcatHelper(4), anrReport);
                }
                return;
            default:
                if (enabled) {
                    Class<AnrReporter> reporterClass = AnrReporter.class;
                    // The AnrReporter class lock serializes concurrent callbacks, and
                    // getAndSet(true) then lets through only the call that finds uploadInProgress
                    // false.
                    synchronized (reporterClass) {
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(reporterClass)) {
                            // Any throwable from uploading or scheduling goes to
                            // CrashShieldHandler with the owning class instead of propagating.
                            try {
                                if (!AnrReporter.uploadInProgress.getAndSet(true)) {
                                    if (ReportingConfig.isEnabled()) {
                                        AnrReporter.uploadReports();
                                    }
                                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(AnrWatchdog.class)) {
                                        try {
                                            // Check every 500 ms, starting immediately
                                            AnrWatchdog.executor.scheduleAtFixedRate(AnrWatchdog.checkTask, 0L, 500,
                                                    TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, AnrWatchdog.class);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, reporterClass);
                            }
                        }
                    }
                }
                return;
        }
    }
}
