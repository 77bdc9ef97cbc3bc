/*
 * Carries one alert that fastjson parses from JSON: a numeric id, a type id string, a color, a
 * localized description and a list of affected areas, each area with a text and start and end
 * epoch times. Every class here implements Serializable, so a whole alert, nested objects
 * included, can go through Java object serialization. Equality rests on the type id alone.
 */
package com.torvavel.common.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class AlertsBean implements Serializable {

    @JSONField(name="AlertID")
    public int alertId;
    @JSONField(name="TypeID")
    public String typeId;
    @JSONField(name="Color")
    public ColorBean color;
    @JSONField(name="Description")
    public DescriptionBean description;
    /**
     * Left null when the JSON has no Area key, and empty when the array has no elements.
     */
    @JSONField(name="Area")
    public List<AreaBean> areas;

    /**
     * Two alerts are equal when their TypeID strings match, whatever their AlertID, color or
     * areas; for example alerts 11 and 12 that both have TypeID "X" compare equal, so
     * List.contains or List.remove treats them as the same alert.
     */
    @Override
    public boolean equals(Object obj) {
        AlertsBean alerts = (AlertsBean)obj;
        return alerts.typeId.equals(typeId);
    }

    public ColorBean getColor() {
        return color;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public DescriptionBean getDescription() {
        return description;
    }

    public int getAlertId() {
        return alertId;
    }

    public static class ColorBean implements Serializable {
        @JSONField(name="Hex")
        public String hex;

        public String getHex() {
            return hex;
        }
    }

    public static class DescriptionBean implements Serializable {

        @JSONField(name="Localized")
        public String localized;

        public String getLocalized() {
            return localized;
        }
    }

    public static class AreaBean implements Serializable {

        @JSONField(name="Text")
        public String text;
        /**
         * Both epoch times are stored as raw longs, exactly as received, and are 0 when the key is
         * absent.
         */
        @JSONField(name="EpochStartTime")
        public long epochStartTime;
        @JSONField(name="EpochEndTime")
        public long epochEndTime;

        public String getText() {
            return text;
        }

        public long getEpochStartTime() {
            return epochStartTime;
        }

        public long getEpochEndTime() {
            return epochEndTime;
        }

        public static class LastActionBean implements Serializable {
        }
    }
}
