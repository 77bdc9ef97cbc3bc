/*
 * Gson fills this Serializable horoscope reply with an id, a general text and a nested info block
 * of numbers, colors, star values and znak_comp_1. Every info field is a String, and getters exist
 * only for info, general and four info fields.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HoroscopeResponse implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("info")
    private HoroscopeInfo info;

    @SerializedName("general")
    private String general;

    public final HoroscopeInfo getInfo() {
        return info;
    }

    public final String getGeneral() {
        return general;
    }

    /**
     * Deserialized from the "info" object. It is Serializable because Java serialization of the
     * outer reply needs every non-transient field's type to be serializable.
     */
    public static class HoroscopeInfo implements Serializable {
        @SerializedName("number_1")
        private String number1;

        @SerializedName("number_2")
        private String number2;

        @SerializedName("number_3")
        private String number3;

        @SerializedName("color_1")
        private String color1;

        @SerializedName("color_2")
        private String color2;

        @SerializedName("color_3")
        private String color3;

        @SerializedName("star_love")
        private String starLove;

        @SerializedName("star_finance")
        private String starFinance;

        @SerializedName("star_health")
        private String starHealth;

        @SerializedName("znak_comp_1")
        private String znakComp1;

        public final String getStarLove() {
            return starLove;
        }

        public final String getStarFinance() {
            return starFinance;
        }

        public final String getStarHealth() {
            return starHealth;
        }

        public final String getZnakComp1() {
            return znakComp1;
        }
    }
}
