/*
 * Static helpers that share no state and can be called in any order. One guesses from
 * android.os.Build fields whether the app runs on an emulator. One looks up an activity's root
 * view under the Facebook crash shield. One encodes a byte array as lowercase hex.
 */
package com.torvavel.weather;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.Arrays;

public final class EmulatorUtils {
    public static final int NONE;

    static {
        NONE = 0;
        new EmulatorUtils();
    }

    /**
     * Returns true on the first match, checking in turn the fingerprint prefix, the model
     * substrings, the manufacturer, the brand and device together, and lastly an exact product
     * name. Matching is case-sensitive because every ignoreCase argument is false.
     */
    public static final boolean isEmulator(){
        String fp = Build.FINGERPRINT;
        Intrinsics.checkNotNullExpressionValue(fp, "FINGERPRINT");
        if (kotlin.text.StringsKt.startsWith(fp, "generic", false) ||
                kotlin.text.StringsKt.startsWith(fp, "unknown", false)) {
            return true;
        }
        String buildModel = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(buildModel, "MODEL");
        if (kotlin.text.StringsKt.contains(buildModel, "google_sdk", false)
                || kotlin.text.StringsKt.contains(buildModel, "Emulator", false)
                || kotlin.text.StringsKt.contains(buildModel, "Android SDK built for x86", false)) {
            return true;
        }
        String buildManufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(buildManufacturer, "MANUFACTURER");
        if (kotlin.text.StringsKt.contains(buildManufacturer, "Genymotion", false)) {
            return true;
        }
        String buildBrand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(buildBrand, "BRAND");
        // A generic brand alone is not enough; the device must also start with "generic".
        if (kotlin.text.StringsKt.startsWith(buildBrand, "generic", false)) {
            String buildDevice = Build.DEVICE;
            Intrinsics.checkNotNullExpressionValue(buildDevice, "DEVICE");
            if (kotlin.text.StringsKt.startsWith(buildDevice, "generic", false)) {
                return true;
            }
        }
        // Calling equals on the literal means a null PRODUCT simply yields false.
        return "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Never throws. Returns null when the crash shield flags this class, when the activity or its
     * window is null, or when fetching the view fails.
     */
    public static final View findRootView(Activity mInActivity) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EmulatorUtils.class)) {
            return null;
        }
        if (mInActivity == null) {
            return null;
        }
        try {
            Window window = mInActivity.getWindow();
            if (window == null) {
                return null;
            }
            View decorView = window.getDecorView();
            // getRootView walks up from the decor view to the top of its view hierarchy.
            View rootView = decorView.getRootView();
            return rootView;
        } catch (Exception unused) {
            return null;
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, EmulatorUtils.class);
            return null;
        }
    }

    /**
     * Each byte becomes exactly two lowercase hex digits, with negative bytes printed unsigned by
     * %02x: {0x0A, (byte)0xFF} gives "0aff". An empty array gives an empty string.
     */
    public static final String toHexString(byte[] bytes) {
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : bytes) {
            String formatted = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            stringBuffer.append(formatted);
        }
        String stringBuffer2 = stringBuffer.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer2, "sb.toString()");
        return stringBuffer2;
    }
}
