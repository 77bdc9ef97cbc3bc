/*
 * Gson-mapped holder for two long settings read from the JSON keys active_log_max_random and
 * active_log_interval; a key missing from the JSON leaves its field at 0.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public class ActiveLogConfig {
    @SerializedName("active_log_max_random")
    private long activeLogMaxRandom;
    @SerializedName("active_log_interval")
    private long activeLogInterval;

    public final long getActiveLogMaxRandom() {
        return this.activeLogMaxRandom;
    }

    public final long getActiveLogInterval() {
        return this.activeLogInterval;
    }
}
