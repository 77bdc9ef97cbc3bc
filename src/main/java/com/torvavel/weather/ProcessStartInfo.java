/*
 * At class initialization, records the uptime in milliseconds and a File path made of two decoded
 * strings around the current process id.
 */
package com.torvavel.weather;

import android.os.SystemClock;

import java.io.File;

public abstract class ProcessStartInfo {
    public static final File pidFile;
    public static long startUptime;
    public static long cpuTimeBase;

    static {
        ProcessStartInfo.startUptime = SystemClock.uptimeMillis();
        pidFile = new File(Strings.decode("L3Byb2Mv") + android.os.Process.myPid() + Strings.decode("L3N0YXQ="));
    }
}
