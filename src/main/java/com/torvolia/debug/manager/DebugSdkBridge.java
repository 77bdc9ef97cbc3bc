/*
 * Connects the debug tool to the core SDK's CoreDebuggerManager, reached through a Lazy field
 * built from CoreDebuggerManagerFactory. The register methods hand device and SDK info getters to
 * the core. getSdkInfo2 reads the core's SDK info and isCompatible checks it. The request methods
 * ask the core for placement config, strategy and group info using the static debugKey, and
 * results or errors come back through the caller's IOnlinePlcCfgGetter.
 */
package com.torvolia.debug.manager;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.weather.Lazy;
import com.torvavel.weather.o1x7;
import com.torvolia.core.debugger.CoreDebuggerManager;
import kotlin.jvm.functions.Function0;
import com.torvolia.core.debugger.api.DebuggerSdkInfo;
import com.torvolia.core.debugger.api.DeviceInfo;
import com.torvolia.core.debugger.api.SdkInfo;
import com.torvolia.core.debugger.api.IDeviceInfoGetter;
import com.torvolia.core.debugger.api.IOnlinePlcCfgGetter;
import com.torvolia.core.debugger.api.ISdkInfoGetter;
import com.torvolia.debug.R;
import com.torvolia.debug.util.DebugCommonUtilKt;
import com.torvolia.debug.util.DebugReflectUtils;

import org.json.JSONObject;

public final class DebugSdkBridge {
    public static final DebugSdkBridge INSTANCE = new DebugSdkBridge();
    private static final Lazy coreManagerLazy =
            o1x7.S(CoreDebuggerManagerFactory.INSTANCE);
    /**
     * Shared by all three request methods. It stays empty until setDebugKey is called, and
     * setDebugKey also accepts null.
     */
    private static String debugKey = "";

    private DebugSdkBridge() {
    }

    private final CoreDebuggerManager getCoreManager() {
        return (CoreDebuggerManager) coreManagerLazy.getValue();
    }

    public final void registerDeviceInfoGetter(IDeviceInfoGetter deviceInfoGetter) {
        Intrinsics.checkNotNullParameter(deviceInfoGetter, "deviceInfoGetter");
        // The core receives the application context from DebugCommonUtilKt rather than a context
        // supplied by the caller.
        getCoreManager().setDeviceInfoGetter(DebugCommonUtilKt.getApplicationContext(), deviceInfoGetter);
    }

    public final void registerSdkInfoGetter(ISdkInfoGetter sdkInfoGetter) {
        Intrinsics.checkNotNullParameter(sdkInfoGetter, "sdkInfoGetter");
        getCoreManager().setSdkInfoGetter(sdkInfoGetter);
    }

    /** Gives the core the debugger's device ids, read when the core asks. */
    public final void registerDeviceInfoGetter(Function0<? extends DeviceInfo> deviceInfoGetter) {
        getCoreManager().setDebuggerDeviceInfoGetter(deviceInfoGetter);
    }

    /** Gives the core the debugger's SDK info, read when the core asks. */
    public final void registerSdkInfoGetter(Function0<? extends SdkInfo> sdkInfoGetter) {
        getCoreManager().setDebuggerSdkInfoGetter(sdkInfoGetter);
    }

    public final DebuggerSdkInfo getSdkInfo2() {
        DebuggerSdkInfo sdkInfo = getCoreManager().getSdkInfo();
        // Fails with an exception rather than returning null when the core gives no SDK info.
        Intrinsics.checkNotNullExpressionValue(sdkInfo, "coreDebuggerManager.sdkInfo");
        return sdkInfo;
    }

    public final boolean isCompatible(DebuggerSdkInfo sdkInfo) {
        try {
            // Called by reflection. Any Throwable from this call or from the String cast is caught
            // below and counts as compatible.
            String incompatibleVersion = (String) DebugReflectUtils.invokeMethod(
                    DebuggerSdkInfo.class,
                    "getIncompatibleVersion",
                    sdkInfo,
                    new Object[0]);
            // A missing or empty incompatible version counts as compatible.
            if (incompatibleVersion == null || incompatibleVersion.length() == 0) {
                return true;
            }
            // Compatible only when compareVersion of "1.1.5" against the reported version returns
            // a positive value. Zero or a negative value gives false.
            return DebugCommonUtilKt.compareVersion("1.1.5", incompatibleVersion) > 0;
        } catch (Throwable th) {
            return true;
        }
    }

    public final void setDebugKey(String str) {
        debugKey = str;
    }

    public final String getDebugKey() {
        return debugKey;
    }

    public final void requestPlacementConfig(Context context, IOnlinePlcCfgGetter iOnlinePlcCfgGetter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iOnlinePlcCfgGetter, "onlinePlcCfgGetter");
        String str = debugKey;
        // Without a key, no request is made: the formatted error string goes straight to
        // onOnlinePlcCfgError on the calling thread.
        if (str == null || str.length() == 0) {
            iOnlinePlcCfgGetter.onOnlinePlcCfgError(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_debug_key_error, new Object[0]));
        } else {
            // The application context of the given context is sent, together with debugKey.
            getCoreManager().reqPlacementConfig(context.getApplicationContext(), debugKey, iOnlinePlcCfgGetter);
        }
    }

    public final void requestPlacementStrategy(Context context, String str, JSONObject jSONObject, IOnlinePlcCfgGetter iOnlinePlcCfgGetter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(jSONObject, "wfJsonObj");
        Intrinsics.checkNotNullParameter(iOnlinePlcCfgGetter, "onlinePlcCfgGetter");
        String str2 = debugKey;
        if (str2 == null || str2.length() == 0) {
            iOnlinePlcCfgGetter.onOnlinePlcCfgError(DebugCommonUtilKt.getFormattedString(R.string.torvolia_debug_ol_debug_key_error, new Object[0]));
        } else {
            // Uses the same key check as requestPlacementConfig. The placement id and wfJsonObj
            // are forwarded unchanged.
            getCoreManager().reqPlacementStrategy(context.getApplicationContext(), str, debugKey, jSONObject, iOnlinePlcCfgGetter);
        }
    }

    public final void requestPlacementGroupInfo(Context context, String str, IOnlinePlcCfgGetter iOnlinePlcCfgGetter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(iOnlinePlcCfgGetter, "onlinePlcCfgGetter");
        // Unlike the two methods above, this one does not check debugKey, so an empty or null key
        // reaches the core as it is.
        getCoreManager().reqPlacementGroupInfo(context.getApplicationContext(), str, debugKey, iOnlinePlcCfgGetter);
    }
}
