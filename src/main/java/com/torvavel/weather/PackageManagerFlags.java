/*
 * Supplies a ResolveInfoFlags value with no flag bits set, for PackageManager queries.
 */
package com.torvavel.weather;

import android.content.pm.PackageManager;

public final class PackageManagerFlags {
    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
