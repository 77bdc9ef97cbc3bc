// Stand-in for the TU ad mediation SDK, which no registry serves: only the members this app calls. Ads answer no fill; nothing goes to the network.
package com.torvolia.core.api;

import android.content.Context;
import java.util.List;

public class TUSDK {
    public static String getSDKVersionName() { return "stand-in"; }
    public static boolean isCnSDK() { return false; }
    public static int getPersionalizedAdStatus() { return 0; }
    public static int getGDPRDataLevel(Context context) { return 0; }
    public static void setDebuggerConfig(Context context, String deviceId, TUDebuggerConfig config) { }
    public static void setFilterAdSourceIdList(String placementId, List<String> adSourceIds) { }
}
