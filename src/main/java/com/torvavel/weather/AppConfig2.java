/*
 * Plain holder of one settings row. A new row starts with every section object present, and all
 * int fields start at 0 until they are filled.
 */
package com.torvavel.weather;

/**
 * The news app's settings row (table AppConfig): one nested object per section of the config
 * JSON, each stored in its own columns.
 */
public final class AppConfig2 {
    /**
     * Key of the row; it stays 0 until it is set.
     */
    public int id;
    public AdConfig adConfig = new AdConfig();
    public DisplayConfig displayConfig = new DisplayConfig();
    public CommentConfig commentConfig = new CommentConfig();
    public WeatherConfig weatherConfig = new WeatherConfig();
    public LoginConfig loginConfig = new LoginConfig();
    public DeeplinkConfig deeplinkConfig = new DeeplinkConfig();
    public NewsTagsConfig newsTagsConfig = new NewsTagsConfig();
    public NewsAppLoadingConfig newsAppLoadingConfig = new NewsAppLoadingConfig();
    public RelatedLimit relatedLimit = new RelatedLimit();

    public static final class AdConfig {
        public int timeoutSplash;
        /**
         * Boxed, so it starts as null rather than false, and unboxing it while it is unset throws
         * NullPointerException.
         */
        public Boolean mainRequestAdSwitch;
        public int detailNativeMaxCount;
        public int listNaCacheMinCount;
        public int listNaNewsInterval;
    }

    public static final class DisplayConfig {
        public int displayChannelCount;
    }

    public static final class CommentConfig {
        public int commentLimitCd;
        public int commentLimitCount;
        public int freezeCd;
    }

    public static final class WeatherConfig {
        public int refreshCd;
    }

    public static final class LoginConfig {
        public int cancelLimitCount;
        public int loginFreezeCd;
    }

    public static final class DeeplinkConfig {
        public int ageingHour;
    }

    public static final class NewsTagsConfig {
        public int maxTags;
    }

    public static final class NewsAppLoadingConfig {
        public int newsDetailBackLoadingTime;
    }

    /**
     * A section that holds a single number in value.
     */
    public static final class RelatedLimit {
        public int value;
    }
}
