/*
 * Holds the debugger's mode flags and device id as static state behind INSTANCE. The debug mode is
 * stored through DebugSpUtil under modeKey and read back by readDebugMode. isDebugEnabled instead
 * reports a separate in-memory flag, which only setDebugEnabled and closeDebuggerMode change. The
 * device id is read from Settings.Secure.ANDROID_ID, stored under deviceIdKey and cached by
 * getDeviceId. openDebuggerMode2 passes that id to TUSDK.setDebuggerConfig before it persists mode
 * true.
 */
package com.torvolia.debug.manager;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.torvolia.core.api.TUDebuggerConfig;
import com.torvolia.core.api.TUSDK;
import com.torvolia.core.debugger.api.DebuggerSdkInfo;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugLog;
import com.torvolia.debug.util.DebugSpUtil;

public final class DebugModeManager {
    public static final DebugModeManager INSTANCE;
    private static final String modeKey = "debugger_mode_key";
    private static final String deviceIdKey = "debugger_device_id_key";
    private static boolean debugModeEnabled;
    private static String cachedDeviceId;
    private static boolean debugModeCache;

    private DebugModeManager() {
    }

    public final void saveDebugMode(boolean enabled) {
        // The 4 marks the trailing null argument as taking its default value.
        DebugSpUtil.Companion.putValue$default(DebugSpUtil.Companion, modeKey, enabled, null, 4, null);
        debugModeCache = enabled;
    }

    public final boolean readDebugMode() {
        Object cachedValue = DebugSpUtil.Companion.getValue$default(DebugSpUtil.Companion, modeKey, false, null, 4, null);
        // Returns false when nothing has been stored under modeKey, because false is the default
        // passed to getValue$default.
        return ((Boolean) cachedValue).booleanValue();
    }

    /**
     * 保存设备信息到sp文件中。
     */
    public final void saveDeviceInfo() {
        // When called on the main thread, runTask runs this on the debug thread pool, so the
        // content resolver query happens off the main thread. From any other thread it runs inline
        // on the caller.
        DebugTaskManager.INSTANCE.runTask(() -> persistDeviceId(Settings.Secure.getString(
                DebugCommonUtilKt.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID)), 0L);
    }

    private final void persistDeviceId(String deviceId) {
        DebugSpUtil.Companion.putValue$default(DebugSpUtil.Companion, deviceIdKey, deviceId, null, 4, null);
    }

    public final void setDebugEnabled(boolean enabled) {
        debugModeEnabled = enabled;
    }

    public final boolean isDebugEnabled() {
        return debugModeEnabled;
    }

    /**
     * 注册DebuggerSdkInfo信息回调
     */
    public final void registerSdkInfoCallback(final Function1<? super DebuggerSdkInfo, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        DebugSdkBridge.INSTANCE.registerSdkInfoGetter(info -> invokeCallback(callback, info));
    }

    private static final void invokeCallback(Function1 callback, DebuggerSdkInfo info) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(info);
    }

    public final String getDeviceId() {
        // Storage is read again only while the cache is empty. If no id was ever saved, the
        // default "" comes back, so each later call repeats the read until saveDeviceInfo's task
        // has stored an id.
        if (cachedDeviceId.length() == 0) {
            Object cachedValue = DebugSpUtil.Companion.getValue$default(DebugSpUtil.Companion, deviceIdKey, "", null, 4, null);
            cachedDeviceId = (String) cachedValue;
        }
        DebugLog.Companion.d("DebugModeManager", "getDeviceIdFromSp() >>> deviceId: " + cachedDeviceId);
        return cachedDeviceId;
    }

    public final void openDebuggerMode2(final Context context, final TUDebuggerConfig debuggerConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(debuggerConfig, "debuggerConfig");

        DebugLog.Companion.d("DebugModeManager", "openDebuggerMode() >>> debuggerConfig: " +
                "networkFirmId = " + debuggerConfig.getNetworkFirmId() +
                ", bannerType = " + debuggerConfig.getBannerType() +
                ", interstitialType = " + debuggerConfig.getInterstitialType() +
                ", splashType = " + debuggerConfig.getSplashType() +
                ", rewarderVideoType = " + debuggerConfig.getRewarderVideoType() +
                ", nativeType = " + debuggerConfig.getNativeType());

        // The id may still be empty here if saveDeviceInfo's background task has not yet stored
        // one.
        TUSDK.setDebuggerConfig(context, getDeviceId(), debuggerConfig);
        saveDebugMode(true);
    }

    public final void closeDebuggerMode() {
        saveDebugMode(false);
        // This clears both the stored mode and the in-memory flag. openDebuggerMode2, by contrast,
        // sets only the stored mode.
        debugModeEnabled = false;
    }

    public static final void saveDeviceId(DebugModeManager manager, String deviceId) {
        manager.persistDeviceId(deviceId);
    }

    public static void dispatchSdkInfo(Function1 callback, DebuggerSdkInfo info) {
        invokeCallback(callback, info);
    }

    static {
        DebugModeManager obj = new DebugModeManager();
        INSTANCE = obj;
        // Set during class initialization so the first length() check in getDeviceId has a string
        // to test.
        cachedDeviceId = "";
    }
}
