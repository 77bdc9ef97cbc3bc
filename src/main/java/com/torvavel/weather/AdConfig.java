/*
 * Holds one fixed set of ad request settings. Callers fill the public, mutable fields of the
 * nested Builder, then pass it to the AdConfig constructor, which copies each value once into a
 * final field of the same type. Nothing is checked or given a default along the way, so any
 * Builder field left unset arrives as null, false or 0. After construction the config no longer
 * reads the Builder, apart from the extras list, which both objects share.
 */
package com.torvavel.weather;

import java.util.List;

/**
 * Every field is public and final, so callers read values directly and no field is reassigned
 * after the constructor. Only the contents of the extras list can still change.
 */
public final class AdConfig {
    public final String vendorId;
    public final String deviceModel;
    public final String osVersion;
    public final String packageName;
    public final String appName;
    public final String appVersion;
    public final String timeZone;
    public final String locale;
    public final String region;
    public final String networkId;
    public final String clientId;
    public final String primaryFormat;
    public final String sdkVersion;
    public final String userAgent;
    public final String debugMode;
    public final String testMode;
    /**
     * This is the same List object the Builder held, not a copy. Adding to or clearing the
     * Builder's list after construction changes what this field shows.
     */
    public final List<String> extras;
    public final String sessionToken;
    public final String placement;
    public final String placementKey;
    public final String cookie;
    public final String referrer;
    public final String adUnitId;
    public final String trackingId;
    public final String experimentId;
    public final String adFormat;
    public final String bidToken;
    public final String pageUrl;
    public final String pageTitle;
    public final String pageSize;
    public final boolean darkMode;
    public final CacheState bannerFormat;
    public final boolean fullscreen;
    public final ConsentState consentState;
    public final String requestId;
    public final long timestampMillis;
    public final SizeSpec sizeSpec;
    public final String mediationKey;
    public final CacheState secondaryFormat;
    public final boolean cloudEnabled;

    /**
     * Fields are assigned by name, except for one crossed pair. For example, a Builder with
     * requestId = 1000L and timestampMillis = "abc" yields timestampMillis == 1000 and requestId
     * equal to "abc".
     */
    public AdConfig(final Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.cloudEnabled = builder.cloudEnabled;
        this.primaryFormat = builder.primaryFormat;
        this.bidToken = builder.bidToken;
        this.sessionToken = builder.sessionToken;
        this.deviceModel = builder.deviceModel;
        this.vendorId = builder.vendorId;
        this.networkId = builder.networkId;
        this.placementKey = builder.placementKey;
        this.clientId = builder.clientId;
        this.pageSize = builder.pageSize;
        this.packageName = builder.packageName;
        this.userAgent = builder.userAgent;
        this.osVersion = builder.osVersion;
        this.adFormat = builder.adFormat;
        this.appName = builder.appName;
        this.darkMode = builder.darkMode;
        this.trackingId = builder.trackingId;
        this.sdkVersion = builder.sdkVersion;
        this.pageUrl = builder.pageUrl;
        this.region = builder.region;
        this.appVersion = builder.appVersion;
        // This long field is filled from the Builder's long requestId. Only the matching types
        // make the assignment compile, so keep the pairing in mind if either field is renamed or
        // retyped.
        this.timestampMillis = builder.requestId;
        this.timeZone = builder.timeZone;
        this.testMode = builder.testMode;
        this.placement = builder.placement;
        this.secondaryFormat = builder.secondaryFormat;
        this.sizeSpec = builder.sizeSpec;
        this.bannerFormat = builder.bannerFormat;
        this.fullscreen = builder.fullscreen;
        this.consentState = builder.consentState;
        this.debugMode = builder.debugMode;
        this.referrer = builder.referrer;
        this.pageTitle = builder.pageTitle;
        // This String field is filled from the Builder's String timestampMillis. It is the other
        // half of the crossing at timestampMillis above.
        this.requestId = builder.timestampMillis;
        this.cookie = builder.cookie;
        this.locale = builder.locale;
        this.mediationKey = builder.mediationKey;
        this.experimentId = builder.experimentId;
        this.extras = builder.extras;
    }

    /**
     * A mutable holder with no setters, methods or defaults, whose public fields callers write
     * directly. One instance may feed several AdConfig objects, and each takes the values present
     * when it is constructed.
     */
    public static final class Builder {
        public String region;

        public String cookie;

        public CacheState bannerFormat;

        public String pageUrl;

        /**
         * Read into AdConfig.requestId, not into AdConfig.timestampMillis.
         */
        public String timestampMillis;

        public String appVersion;

        public String locale;

        public String mediationKey;

        public String sdkVersion;

        /**
         * Handed by reference to each AdConfig built from this Builder, so later edits to this
         * list show up in those configs.
         */
        public List<String> extras;

        public String experimentId;

        public String debugMode;

        public String pageTitle;

        public String deviceModel;

        public String userAgent;

        public String primaryFormat;

        public ConsentState consentState;

        public String vendorId;

        public String timeZone;

        public String adFormat;

        public String referrer;

        public String placementKey;

        public String pageSize;

        public String trackingId;

        public String clientId;

        public String bidToken;

        public String appName;

        public boolean darkMode;

        public SizeSpec sizeSpec;

        public String sessionToken;

        public String packageName;

        public String placement;

        public String testMode;

        public String adUnitId;

        public String networkId;

        /**
         * Read into AdConfig.timestampMillis, not into AdConfig.requestId.
         */
        public long requestId;

        public String osVersion;

        public CacheState secondaryFormat;

        public boolean fullscreen;

        public boolean cloudEnabled;
    }
}
