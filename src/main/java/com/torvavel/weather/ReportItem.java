/*
 * Mutable record for one reported entry: key, value, type and timestamp are fixed at construction,
 * while source, unitId, format, extra, level and revenue can be filled in later.
 */
package com.torvavel.weather;

public final class ReportItem {
    public final String key;
    public final String type;
    public final long timestamp;
    public String source;
    public String unitId;
    public String format;
    public String extra;
    public int level;
    public final String value;
    /**
     * Starts at -1.0 rather than 0.
     */
    public double revenue;

    public ReportItem(String key, String value, String type, long j) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.timestamp = j;
        this.revenue = -1.0d;
        this.source = "";
        this.unitId = "";
        this.format = "";
        this.extra = "";
    }
}
