/*
 * Holds per-platform ad counters for Gson to fill, with each @SerializedName mapping a short JSON
 * key such as "click" or "request" onto its field. The class has only getters and no constructor
 * arguments, so the fields get values only through reflection such as Gson's.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public final class AdStatsBean {
    @SerializedName("click")
    private int clickCount;
    @SerializedName("fail")
    private int failCount;
    @SerializedName("materialFail")
    private int materialFailCount;
    @SerializedName("materialRequest")
    private int materialRequestCount;
    @SerializedName("platform")
    private String platform;
    @SerializedName("request")
    private int requestCount;
    @SerializedName("show")
    private int showCount;

    public final int getClickCount() {
        return this.clickCount;
    }

    public final int getFailCount() {
        return this.failCount;
    }

    public final int getMaterialFailCount() {
        return this.materialFailCount;
    }

    public final int getMaterialRequestCount() {
        return this.materialRequestCount;
    }

    public final String getPlatform() {
        return this.platform;
    }

    public final int getRequestCount() {
        return this.requestCount;
    }

    public final int getShowCount() {
        return this.showCount;
    }
}
