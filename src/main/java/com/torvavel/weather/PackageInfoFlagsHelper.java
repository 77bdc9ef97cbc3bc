/*
 * Builds a PackageInfoFlags value with no flags set, for package lookups.
 */
package com.torvavel.weather;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsHelper {

	public static PackageManager.PackageInfoFlags zeroFlags() {
		return PackageManager.PackageInfoFlags.of(0);
	}
}
