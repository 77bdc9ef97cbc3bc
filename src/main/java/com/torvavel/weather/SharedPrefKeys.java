/*
 * Static key settings. prefixedKey is built once at class load from prefix and "_sp", so later
 * changes to prefix do not reach it.
 */
package com.torvavel.weather;

public final class SharedPrefKeys {
   public static int keyVersion;
   public static String keyName = "";
   public static String prefix = "";
   public static final String prefixedKey = EventTracker.appendTwo(new StringBuilder(), SharedPrefKeys.prefix, "_sp");
}
