/*
 * Gson model for a time-zone response: a timeZone list of ranges, each read from the matching JSON
 * fields with a start time, an end time and a maxNum count.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeZoneResponse {
    /**
     * Stays null when the JSON has no timeZone field, so callers of getTimeZones must handle null.
     */
    @SerializedName("timeZone")
    private List<TimeRange> timeZones;

    public static class TimeRange {
        /**
         * A missing maxNum leaves the default 0.
         */
        @SerializedName("maxNum")
        private int maxNum;
        
        @SerializedName("startTime")
        private String startTime;

        public final void setMaxNum(int i) {
            this.maxNum = i;
        }

        @SerializedName("endTime")
        private String endTime;

        public final String getStartTime() {
            return this.startTime;
        }

        public final int getMaxNum() {
            return this.maxNum;
        }

        public final void setEndTime(String str) {
            this.endTime = str;
        }

        public final String getEndTime() {
            return this.endTime;
        }

        public final void setStartTime(String str) {
            this.startTime = str;
        }
    }

    public final List<TimeRange> getTimeZones() {
        return this.timeZones;
    }
}
