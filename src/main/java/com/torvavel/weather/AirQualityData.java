package com.torvavel.weather;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The forecasts_daily_day reply: one entry per day, and the air-quality items of today. A day is
 * read as DataEntry, Day or DailyItem by different screens; all three are the same object.
 */
public class AirQualityData implements Serializable {
    public ArrayList<DataEntry> entries = new ArrayList<>();
    public List<Item> items = new ArrayList<>();

    public final ArrayList<DataEntry> getEntries() {
        return entries;
    }

    public final List<Item> getItems() {
        return items;
    }

    public interface Day {
        long getTimestamp();

        DayPart getDay();

        Range getTemperatures();
    }

    public interface DailyItem {
        Range getTemperature();
    }

    public static class DataEntry implements Day, DailyItem, Serializable {
        public long timestamp;
        public Range temperature;
        public DayPart day;
        public Sun sun;
        public List<Item> items = new ArrayList<>();

        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        @Override public long getTimestamp() { return timestamp; }
        @Override public Range getTemperature() { return temperature; }
        @Override public Range getTemperatures() { return temperature; }
        public Range getDetail() { return temperature; }
        @Override public DayPart getDay() { return day; }
        public Sun getSun() { return sun; }
        public List<Item> getItems() { return items; }

        /** One line of the day's air-quality text. */
        public static class Item implements Serializable {
            public String text;

            public String getText() { return text; }
        }
    }

    /** The day's sunrise and sunset, in epoch seconds. */
    public static class Sun implements Serializable {
        public long rise;
        public long set;

        public long getRise() { return rise; }
        public long getSet() { return set; }
    }

    /** The weather of the day part: icon code, temperature and text. */
    public static class DayPart implements Serializable {
        public int code;
        public Value temperature;
        public String description;

        public int getCode() { return code; }
        public Value getTemperature() { return temperature; }
        public String getDescription() { return description; }
    }

    public static class Range implements Serializable {
        public Value min;
        public Value max;

        public Value getMin() { return min; }
        public Value getMax() { return max; }
    }

    public static class Value implements Serializable {
        public float value;

        public float getValue() { return value; }
    }

    /** An air-quality reading: the index value and the main pollutant's value. */
    public static class Item implements Serializable {
        public Index index;

        public Index getIndex() { return index; }
    }

    public static class Index implements Serializable {
        public Value value;
        public Value pollutant;

        public Value getValue() { return value; }
        public Value getPollutant() { return pollutant; }
    }
}
