package com.torvolia.debug.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/** Facts about the app and the device that the debugger shows. */
public final class DebugDeviceUtils {
    public static final DebugDeviceUtils Companion = new DebugDeviceUtils();

    private DebugDeviceUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    /** The type name of the active network (e.g. "WIFI", "MOBILE"), "" when there is none. */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            return info != null && info.isConnected() ? info.getTypeName() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The first IPv4 address that is not a loopback address, "" when there is none. */
    public static String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no address
        }
        return "";
    }

    /** A device set to mainland China. */
    public static boolean isCnDevice() {
        return "CN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
