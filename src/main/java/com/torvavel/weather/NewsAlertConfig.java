package com.torvavel.weather;

/** Row of the NewsAlertConfig table: one alert setting per configType, its columns prefixed newsAlert. */
public final class NewsAlertConfig {
    public long id;
    public int configType;
    public NewsAlert newsAlert;

    /** The embedded newsAlert columns. */
    public static final class NewsAlert {
        public String startTime;
        public String endTime;
        public int intervalTime;
        public int showSwitch;
        public int protectTime;
        public int exitAppProtectTime;
    }
}
