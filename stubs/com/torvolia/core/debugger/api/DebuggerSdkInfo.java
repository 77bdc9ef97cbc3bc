// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.debugger.api;

public class DebuggerSdkInfo {
    /** The stand-in SDK is ready (its ads answer no fill), so the debugger may open. */
    public boolean isInitSdk() { return true; }
    public String[] getDeniedUploadDeviceInfo() { return null; }
}
