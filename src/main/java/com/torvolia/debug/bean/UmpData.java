package com.torvolia.debug.bean;

/** What the UMP debugger shows of the consent the user gave. */
public final class UmpData {

    private UmpData() {
    }

    /** Whether one ad network (a TCF vendor) has consent. */
    public static final class NetworkConsentInfo {
        private final String networkName;
        private final int vendorId;
        private final boolean consent;

        public NetworkConsentInfo(String networkName, int vendorId, boolean consent) {
            this.networkName = networkName;
            this.vendorId = vendorId;
            this.consent = consent;
        }

        public final String getNetworkName() { return networkName; }
        public final int getVendorId() { return vendorId; }
        public final boolean getConsent() { return consent; }
    }
}
