// Stand-in for the TU ad mediation SDK's debugger API, which no registry serves: only the members the ad debugger calls. Plain data; nothing goes to the network.
package com.torvolia.core.debugger.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The device ids the debugger hands the SDK. */
public class DeviceInfo {
    public final String androidId;
    public final String imei;
    public final String oaid;
    public final String gaid;

    public DeviceInfo(String androidId, String imei, String oaid, String gaid) {
        this.androidId = androidId;
        this.imei = imei;
        this.oaid = oaid;
        this.gaid = gaid;
    }

    public DeviceInfo(String androidId, String imei, String oaid, String gaid, int mask, DefaultConstructorMarker marker) {
        this(androidId, imei, oaid, (mask & 8) != 0 ? "" : gaid);
    }
}
