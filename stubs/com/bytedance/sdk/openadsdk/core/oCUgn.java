// Stand-in for the Pangle SDK class com.bytedance.sdk.openadsdk.core.oCUgn (no registry serves Pangle):
// the app's shrunk build placed small shared helpers in it; these are the ones its code calls, as its callers use them.
package com.bytedance.sdk.openadsdk.core;

public class oCUgn {
    /** (a - b) * c + d, e.g. a linear interpolation from b towards a by c, shifted to d. */
    public static float oCUgn(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** The exception for a failed state check with this message. */
    public static IllegalStateException EA(String message) {
        return new IllegalStateException(message);
    }

    /** prefix + a + middle + b, e.g. "index: 3, size: 2". */
    public static String ju2Q(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    /** prefix + text + suffix. */
    public static String G5D(char suffix, String prefix, String text) {
        return prefix + text + suffix;
    }

    /** message followed by the class. */
    public static String PpPU4(Class<?> type, String message) {
        return message + type;
    }
}
