/*
 * Groups the privacy settings the settings page shows into two nested holders. PrivacyConfig
 * carries the personalized-ad status, the GDPR consent and a SdkPrivacyInfoSwitch with the
 * device-data, CCPA, GDPR level, COPPA and age settings. Each holder has a full constructor and a
 * mask constructor that resets the arguments whose bits are set before delegating to it. The
 * numeric status and level are returned as strings for display.
 */
package com.torvolia.debug.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/** The SDK's privacy settings the settings page shows. */
public final class SettingInfo {

    /**
     * Only a namespace for the nested classes, so no instance is ever created.
     */
    private SettingInfo() {
    }

    /** The personalized-ad status and the SDK's privacy switches. */
    public static final class PrivacyConfig {
        /**
         * Kept as an int and turned into text only in its getter.
         */
        private final int personalizedAdStatus;
        private final SdkPrivacyInfoSwitch sdkPrivacyInfoSwitch;
        private final String gdprConsent;

        public PrivacyConfig(int personalizedAdStatus, SdkPrivacyInfoSwitch sdkPrivacyInfoSwitch, String gdprConsent) {
            this.personalizedAdStatus = personalizedAdStatus;
            this.sdkPrivacyInfoSwitch = sdkPrivacyInfoSwitch;
            this.gdprConsent = gdprConsent;
        }

        public PrivacyConfig(int personalizedAdStatus, SdkPrivacyInfoSwitch sdkPrivacyInfoSwitch, String gdprConsent,
                             int mask, DefaultConstructorMarker marker) {
            // Bit 4 of mask resets gdprConsent to an empty string, and no other bit has an effect
            // here. Example: mask 4 drops the given consent, while mask 0 keeps it.
            this(personalizedAdStatus, sdkPrivacyInfoSwitch, (mask & 4) != 0 ? "" : gdprConsent);
        }

        /** The status as the settings row shows it. */
        public final String getPersonalizedAdStatus() { return String.valueOf(personalizedAdStatus); }
        public final SdkPrivacyInfoSwitch getSdkPrivacyInfoSwitch() { return sdkPrivacyInfoSwitch; }
        public final String getGdprConsent() { return gdprConsent; }
    }

    /** Which device data the SDK may not upload, and its GDPR data level. */
    public static final class SdkPrivacyInfoSwitch {
        /**
         * The only field that is not final, so setDeniedUploadDeviceInfo can replace it after
         * construction.
         */
        private List<String> deniedUploadDeviceInfo;
        private final String ccpaStatus;
        private final int gdprDataLevel;
        private final int coppaStatus;
        private final int ageRestricted;

        public SdkPrivacyInfoSwitch(List<String> deniedUploadDeviceInfo, String ccpaStatus, int gdprDataLevel,
                                    int coppaStatus, int ageRestricted) {
            this.deniedUploadDeviceInfo = deniedUploadDeviceInfo;
            this.ccpaStatus = ccpaStatus;
            this.gdprDataLevel = gdprDataLevel;
            this.coppaStatus = coppaStatus;
            this.ageRestricted = ageRestricted;
        }

        /** Bits 1, 2, 8 and 16 of mask leave those arguments at their defaults. */
        public SdkPrivacyInfoSwitch(List<String> deniedUploadDeviceInfo, String ccpaStatus, int gdprDataLevel,
                                    int coppaStatus, int ageRestricted, int mask, DefaultConstructorMarker marker) {
            // Bit 4 also resets gdprDataLevel to 0. Example: mask 5 (1 | 4) stores a null denied
            // list and level 0, and keeps the given CCPA, COPPA and age values.
            this((mask & 1) != 0 ? null : deniedUploadDeviceInfo, (mask & 2) != 0 ? "" : ccpaStatus,
                    (mask & 4) != 0 ? 0 : gdprDataLevel, (mask & 8) != 0 ? 0 : coppaStatus, (mask & 16) != 0 ? 0 : ageRestricted);
        }

        public final List<String> getDeniedUploadDeviceInfo() { return deniedUploadDeviceInfo; }
        /**
         * Stores the list reference as given.
         */
        public final void setDeniedUploadDeviceInfo(List<String> list) { this.deniedUploadDeviceInfo = list; }
        public final String getCcpaStatus() { return ccpaStatus; }
        /** The level as the settings row shows it. */
        public final String getGdprDataLevel() { return String.valueOf(gdprDataLevel); }
        public final int getCoppaStatus() { return coppaStatus; }
        public final int getAgeRestricted() { return ageRestricted; }
    }
}
