/*
 * Returns the SDK extension version the device reports for the Android S (API 31) level.
 */
package com.torvavel.weather;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ExtensionVersion {

    public static int getVersion() {
        return SdkExtensions.getExtensionVersion(
                Build.VERSION_CODES.S);
    }
}
