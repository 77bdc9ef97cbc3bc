package com.torvolia.debug.ump;

import com.torvolia.debug.bean.UmpData;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads from the TCF vendor consent string which vendors have consent. The debugger knows no
 * vendor names, so each vendor is listed by its id.
 */
public final class DebugUmpVerifyNetwork {
    private final DebugUmpSdkManager sdkManager;

    public DebugUmpVerifyNetwork(DebugUmpSdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    /** One entry per vendor of the consent bit string ("0110..." with vendor 1 first). */
    public final List<UmpData.NetworkConsentInfo> getNetworkConsentInfoList() {
        List<UmpData.NetworkConsentInfo> list = new ArrayList<>();
        String consents = sdkManager.getVendorConsents();
        for (int i = 0; consents != null && i < consents.length(); i++) {
            list.add(new UmpData.NetworkConsentInfo(String.valueOf(i + 1), i + 1, consents.charAt(i) == '1'));
        }
        return list;
    }
}
