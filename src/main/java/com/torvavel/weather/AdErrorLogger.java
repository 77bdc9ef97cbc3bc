/*
 * Gives a static error-logging entry point whose body does nothing.
 */
package com.torvavel.weather;

public final class AdErrorLogger {

    public static void logError(com.bytedance.sdk.openadsdk.dz.uef.uef.yo.uef value, Exception ex) {
        // Empty implementation
    }

}
