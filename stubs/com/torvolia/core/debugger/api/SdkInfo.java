// Stand-in for the TU ad mediation SDK's debugger API, which no registry serves: only the members the ad debugger calls. Plain data; nothing goes to the network.
package com.torvolia.core.debugger.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** What the debugger knows of the SDK and the debugger plugin, handed to the SDK. */
public class SdkInfo {
    public final String sdkVersion;
    public final String pluginVersion;
    public final String appId;
    public final String appKey;
    public final int initStatus;
    public final String debugKey;

    public SdkInfo(String sdkVersion, String pluginVersion, String appId, String appKey, int initStatus, String debugKey) {
        this.sdkVersion = sdkVersion;
        this.pluginVersion = pluginVersion;
        this.appId = appId;
        this.appKey = appKey;
        this.initStatus = initStatus;
        this.debugKey = debugKey;
    }

    public SdkInfo(String sdkVersion, String pluginVersion, String appId, String appKey, int initStatus, String debugKey,
                   int mask, DefaultConstructorMarker marker) {
        this(sdkVersion, pluginVersion, appId, appKey, initStatus, (mask & 32) != 0 ? "" : debugKey);
    }
}
