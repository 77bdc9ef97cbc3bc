/*
 * Holds one horoscope date as a display string, a day index and a long timestamp, all set by the
 * constructor.
 */
package com.torvavel.common.bean;

public class HoroscopeDateBean {
    public HoroscopeDateBean(String date, int dayIndex, long timeDate) {
        this.date = date;
        this.dayIndex = dayIndex;
        // The constructor's timeDate argument is stored as timestamp and read back through
        // getTimestamp.
        this.timestamp = timeDate;
    }

    public String getDate() {
        return date;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public String date;
    public int dayIndex;
    public long timestamp;
}
