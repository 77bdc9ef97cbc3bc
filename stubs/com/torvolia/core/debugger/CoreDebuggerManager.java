// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.debugger;

import android.content.Context;
import com.torvolia.core.debugger.api.DebuggerSdkInfo;
import com.torvolia.core.debugger.api.IDeviceInfoGetter;
import com.torvolia.core.debugger.api.IOnlinePlcCfgGetter;
import com.torvolia.core.debugger.api.ISdkInfoGetter;
import kotlin.jvm.functions.Function0;
import com.torvolia.core.debugger.api.DeviceInfo;
import com.torvolia.core.debugger.api.SdkInfo;
import org.json.JSONObject;

public class CoreDebuggerManager {
    private static final CoreDebuggerManager INSTANCE = new CoreDebuggerManager();

    public static CoreDebuggerManager getInstance() { return INSTANCE; }

    public DebuggerSdkInfo getSdkInfo() { return new DebuggerSdkInfo(); }

    public void setSdkInfoGetter(ISdkInfoGetter getter) {
        if (getter != null) getter.onSdkInfoCallback(getSdkInfo());
    }

    public void setDeviceInfoGetter(Context context, IDeviceInfoGetter getter) {
        if (getter != null) getter.onDeviceInfoCallback(getSdkInfo());
    }

    /** Kept only: the stand-in sends no device or SDK info anywhere. */
    public void setDebuggerDeviceInfoGetter(Function0<? extends DeviceInfo> getter) { }
    public void setDebuggerSdkInfoGetter(Function0<? extends SdkInfo> getter) { }
    public void reqPlacementConfig(Context context, String debugKey, IOnlinePlcCfgGetter getter) {
        getter.onOnlinePlcCfgError("No placement config: the ad SDK is a stand-in");
    }

    public void reqPlacementStrategy(Context context, String placementId, String debugKey, JSONObject params, IOnlinePlcCfgGetter getter) {
        getter.onOnlinePlcCfgError("No placement strategy: the ad SDK is a stand-in");
    }

    public void reqPlacementGroupInfo(Context context, String placementId, String debugKey, IOnlinePlcCfgGetter getter) {
        getter.onOnlinePlcCfgError("No placement group: the ad SDK is a stand-in");
    }
}
