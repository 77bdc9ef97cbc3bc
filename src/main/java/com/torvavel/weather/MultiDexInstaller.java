package com.torvavel.weather;

import android.content.Context;

import java.io.File;

/**
 * Loads secondary dex files on VMs that cannot load more than one themselves.
 */
public final class MultiDexInstaller {
    /** ART (VM version 2 and above) loads every dex file of the apk itself. */
    public static final boolean vmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    static boolean isVmMultidexCapable(String vmVersion) {
        if (vmVersion == null) return false;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(vmVersion);
        if (!m.lookingAt()) return false;
        int major = Integer.parseInt(m.group(1));
        int minor = Integer.parseInt(m.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    /** Only Dalvik before API 21 reaches here; this app's minimum SDK (23) never runs on one. */
    public static void install(Context context, File sourceApk, File dataDir) {
        throw new UnsupportedOperationException("VM without multidex support (min SDK 23)");
    }
}
