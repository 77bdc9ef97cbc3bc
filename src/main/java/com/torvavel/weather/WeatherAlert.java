/*
 * Gson-mapped model of a weather alert with nested description, color, affected areas and last
 * action. Each field is read from the JSON key named in its SerializedName annotation, and keys
 * missing from the JSON leave objects null, numbers 0 and booleans false. The nested classes also
 * implement Serializable. Only a few getters are exposed, and equality compares typeId alone.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 天气预警类，封装了预警信息，包括预警级别、颜色、区域、描述和时间等。
 */
public class WeatherAlert implements Serializable {
    /** 预警类别 */
    @SerializedName("Category")
    private String category;
    /** 国家代码 */
    @SerializedName("CountryCode")
    private String countryCode;

    /** 预警描述 */
    @SerializedName("Description")
    private AlertDescription description;
    /** 相关链接 */
    @SerializedName("Link")
    private String link;
    /** 预警ID */
    @SerializedName("AlertID")
    private int alertId;
    /** 预警类型 */
    @SerializedName("Type")
    private String type;
    /** 预警等级 */
    @SerializedName("Level")
    private String level;
    /** 预警来源ID */
    @SerializedName("SourceId")
    private int sourceId;
    /** 预警来源 */
    @SerializedName("Source")
    private String source;
    /** 预警类 */
    @SerializedName("Class")
    private Object alertClass;
    /** 优先级 */
    @SerializedName("Priority")
    private int priority;
    /** 预警类型ID */
    @SerializedName("TypeID")
    private String typeId;
    /** 预警颜色 */
    @SerializedName("Color")
    private AlertColor color;
    /** 预警区域 */
    @SerializedName("Area")
    private List<AlertArea> areas;
    /** 移动端链接 */
    @SerializedName("MobileLink")
    private String mobileLink;
    /** 免责声明 */
    @SerializedName("Disclaimer")
    private Object disclaimer;
    /** 是否有预备声明 */
    @SerializedName("HaveReadyStatements")
    private boolean haveReadyStatements;

    /**
     * 判断预警是否相同，通过比较类型ID来判断。
     * @param o 另一个 WeatherAlert 对象
     * @return 如果类型ID相同，则返回 true；否则返回 false
     */
    @Override
    public final boolean equals(Object o) {
        // Casts without a type or null check, so comparing with null or another type throws, and a
        // null typeId on the argument throws NullPointerException. Two alerts with equal typeId
        // are equal regardless of their ids, areas or text.
        return ((WeatherAlert) o).typeId.equals(typeId);
    }

    /**
     * 获取预警的颜色。
     * @return AlertColor 对象，表示预警的颜色
     */
    public final AlertColor getColor() {
        // Returns the parsed object, or null when the JSON had no Color.
        return color;
    }

    /**
     * 获取预警区域列表。
     * @return AlertArea 列表，包含预警影响的区域
     */
    public final List<AlertArea> getAreas() {
        // Returns the list Gson built, not a copy, so changes made by a caller show up in this
        // alert; null when Area is absent.
        return areas;
    }

    /**
     * 获取预警描述。
     * @return AlertDescription 对象，包含多语言描述
     */
    public final AlertDescription getDescription() {
        // Returns null when the JSON had no Description.
        return description;
    }

    /**
     * 获取预警ID。
     * @return 预警ID
     */
    public final int getAlertId() {
        // Returns 0 when AlertID was absent from the JSON.
        return alertId;
    }

    /**
     * 内部类，表示预警的描述，支持多语言。
     */
    public static class AlertDescription implements Serializable {
        /** 本地化描述 */
        @SerializedName("Localized")
        private String localized;
        /** 英文描述 */
        @SerializedName("English")
        private String english;

        /**
         * 获取本地化描述。
         * @return 本地化描述字符串
         */
        public final String getLocalized() {
            // Returns null when Localized was absent.
            return localized;
        }
    }

    /**
     * 内部类，表示预警的颜色。
     */
    public static class AlertColor implements Serializable {
        /** 颜色名称 */
        @SerializedName("Name")
        private String name;
        /** 颜色的红色值 */
        @SerializedName("Red")
        private int red;
        /** 颜色的绿色值 */
        @SerializedName("Green")
        private int green;
        /** 颜色的蓝色值 */
        @SerializedName("Blue")
        private int blue;
        /** 颜色的十六进制值 */
        @SerializedName("Hex")
        private String hex;

        /**
         * 获取颜色的十六进制值。
         * @return 颜色的十六进制字符串
         */
        public final String getHex() {
            // Returns the Hex text exactly as received; nothing here parses or checks it.
            return hex;
        }
    }

    /**
     * 内部类，表示预警影响的区域。
     */
    public static class AlertArea implements Serializable {
        /** 区域名称 */
        @SerializedName("Name")
        private String name;
        /** 区域摘要 */
        @SerializedName("Summary")
        private String summary;
        /** 开始时间 */
        @SerializedName("StartTime")
        private String startTime;
        /** 结束时间 */
        @SerializedName("EndTime")
        private String endTime;
        /** Epoch 开始时间 */
        @SerializedName("EpochStartTime")
        private long epochStartTime;
        /** Epoch 结束时间 */
        @SerializedName("EpochEndTime")
        private long epochEndTime;
        /** 区域描述文本 */
        @SerializedName("Text")
        private String text;
        /** 最后操作 */
        @SerializedName("LastAction")
        private AlertLastAction lastAction;
        /** 语言代码 */
        @SerializedName("LanguageCode")
        private String languageCode;

        /**
         * 获取区域描述文本。
         * @return 区域描述文本
         */
        public final String getText() {
            // Returns null when Text was absent.
            return text;
        }

        /**
         * 获取区域的开始时间（Epoch 格式）。
         * @return 开始时间的 Epoch 值
         */
        public final long getEpochStartTime() {
            // Returns the raw EpochStartTime number, 0 if absent; the code applies no unit
            // conversion.
            return epochStartTime;
        }

        /**
         * 获取区域的结束时间（Epoch 格式）。
         * @return 结束时间的 Epoch 值
         */
        public final long getEpochEndTime() {
            // Returns the raw EpochEndTime number, 0 if absent; nothing checks that it lies after
            // the start.
            return epochEndTime;
        }

        /**
         * 内部类，表示预警的最后操作。
         */
        public static class AlertLastAction implements Serializable {
            /** 本地化描述 */
            @SerializedName("Localized")
            private String localized;
            /** 英文描述 */
            @SerializedName("English")
            private String english;
        }
    }
}
