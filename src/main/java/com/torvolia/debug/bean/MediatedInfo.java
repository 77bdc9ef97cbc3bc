package com.torvolia.debug.bean;

import java.util.Locale;

/** What the integration check knows of the mediated ad networks. */
public final class MediatedInfo {

    private MediatedInfo() {
    }

    /** Whether a part of the integration works. */
    public enum MediatedStatus {
        SUCCEED,
        UNMEDIATED
    }

    /** One ad network of the integration check: its id, name, versions and what to do about it. */
    public static final class NetworkStatus {
        private final int networkFirmId;
        private final String networkName;
        private final String adapterVersion;
        private final String sdkVersion;
        private final String advice;
        private final MediatedStatus status;

        public NetworkStatus(int networkFirmId, String networkName, String adapterVersion, String sdkVersion,
                             String advice, MediatedStatus status) {
            this.networkFirmId = networkFirmId;
            this.networkName = networkName;
            this.adapterVersion = adapterVersion;
            this.sdkVersion = sdkVersion;
            this.advice = advice;
            this.status = status;
        }

        public final int getNetworkFirmId() { return networkFirmId; }
        public final int getPlatformId() { return networkFirmId; }
        public final String getNetworkName() { return networkName; }
        public final String getName() { return networkName; }
        public final String getAdapterVersion() { return adapterVersion; }
        public final String getSdkVersion() { return sdkVersion; }
        public final String getAdvice() { return advice; }
        public final MediatedStatus getStatus() { return status; }
    }

    /**
     * One ad type a network can be tested with, as the network debug data lists it: the ad format
     * group it belongs to, its title and the type number the debugger config takes.
     */
    public static final class NetworkDebuggerInfo {
        private final String adFormatName;
        private final String title;
        private final int adType;

        public NetworkDebuggerInfo(String adFormatName, String title, int adType) {
            this.adFormatName = adFormatName;
            this.title = title;
            this.adType = adType;
        }

        public final String getAdFormatName() { return adFormatName; }
        public final String getTitle() { return title; }
        public final int getAdType() { return adType; }

        /** The format named by the group, e.g. "Rewarded Video" gives REWARDED_VIDEO; null if none. */
        public final AdFormat getAdFormat() {
            if (adFormatName == null) {
                return null;
            }
            String name = adFormatName.trim().toUpperCase(Locale.ROOT).replace(' ', '_').replace('-', '_');
            for (AdFormat format : AdFormat.values()) {
                if (format.name().equals(name)) {
                    return format;
                }
            }
            return null;
        }
    }
}
