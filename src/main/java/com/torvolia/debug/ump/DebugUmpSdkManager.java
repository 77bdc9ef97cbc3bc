/*
 * Reads IAB TCF consent values that a consent SDK writes to the app's default SharedPreferences,
 * plus a per-network consent list from DebugUmpVerifyNetwork. Both sources are reached through
 * delegates built at class load from the singletons DebugUmpPrefsProvider and
 * DebugUmpVerifyNetworkFactory. The preference getters call readPreference, which picks the
 * SharedPreferences getter from the type of the default it is given.
 */
package com.torvolia.debug.ump;

import android.content.SharedPreferences;

import com.torvavel.weather.Lazy;
import com.torvavel.weather.o1x7;
import com.torvolia.debug.bean.UmpData;

import java.util.List;

/**
 * Access point for reading UMP (User Messaging Platform) SDK and TCF consent information.
 */
public final class DebugUmpSdkManager {

    private static final String KEY_CMP_SDK_ID = "IABTCF_CmpSdkID";

    private static final String KEY_CMP_SDK_VERSION = "IABTCF_CmpSdkVersion";

    private static final String KEY_GDPR_APPLIES = "IABTCF_gdprApplies";

    private static final String KEY_TC_STRING = "IABTCF_TCString";

    private static final String KEY_VENDOR_CONSENTS = "IABTCF_VendorConsents";

    private static final String KEY_VENDOR_LEGITIMATE_INTERESTS = "IABTCF_VendorLegitimateInterests";

    private static final String KEY_ADDTL_CONSENT = "IABTCF_AddtlConsent";

    public static final DebugUmpSdkManager INSTANCE = new DebugUmpSdkManager();

    private static final Lazy prefsDelegate = o1x7.S(DebugUmpPrefsProvider.INSTANCE);

    /**
     * INSTANCE is declared above this field, so it is already assigned whenever the factory runs
     * and passes it to DebugUmpVerifyNetwork.
     */
    private static final Lazy verifyNetworkDelegate = o1x7.S(DebugUmpVerifyNetworkFactory.INSTANCE);

    private DebugUmpSdkManager() {
    }
    private final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsDelegate.getValue();
    }

    private final DebugUmpVerifyNetwork getVerifyNetwork() {
        return (DebugUmpVerifyNetwork) verifyNetworkDelegate.getValue();
    }

    public final String getAddtlConsent() {
        return readPreference(KEY_ADDTL_CONSENT, "");
    }

    public final int getCmpSdkId() {
        return ((Number) readPreference(KEY_CMP_SDK_ID, 0)).intValue();
    }

    public final int getCmpSdkVersion() {
        return ((Number) readPreference(KEY_CMP_SDK_VERSION, 0)).intValue();
    }

    public final boolean isCmpReady() {
        // A missing key reads as the default 0, so this stays false until both the CMP id and the
        // CMP version have been written as nonzero ints.
        return getCmpSdkId() != 0 && getCmpSdkVersion() != 0;
    }

    public final int getGdprApplies() {
        return ((Number) readPreference(KEY_GDPR_APPLIES, 0)).intValue();
    }

    public final List<UmpData.NetworkConsentInfo> getNetworkConsents() {
        return getVerifyNetwork().getNetworkConsentInfoList();
    }

    public final String getVendorConsents() {
        return readPreference(KEY_VENDOR_CONSENTS, "");
    }

    public final String getTcString() {
        return readPreference(KEY_TC_STRING, "");
    }

    /**
     * The runtime type of the default picks the getter and also fixes T. For example, getCmpSdkId
     * passes 0, which is boxed to Integer, so getInt is used. An empty key, or a default of any
     * other type, returns the default without reading prefs.
     */
    private final <T> T readPreference(String key, T defaultValue) {
        if (key.length() == 0) {
            return defaultValue;
        }
        if (defaultValue instanceof String) {
            return (T) getPrefs().getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(getPrefs().getInt(key, ((Number) defaultValue).intValue()));
        }
        if (defaultValue instanceof Float) {
            return (T) Float.valueOf(getPrefs().getFloat(key, ((Number) defaultValue).floatValue()));
        }
        if (defaultValue instanceof Long) {
            return (T) Long.valueOf(getPrefs().getLong(key, ((Number) defaultValue).longValue()));
        }
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(getPrefs().getBoolean(key, ((Boolean) defaultValue).booleanValue()));
        }
        return defaultValue;
    }

    public final boolean isAvailable() {
        return true;
    }
}
