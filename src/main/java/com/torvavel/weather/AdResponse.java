/*
 * Models a Gson-parsed ad configuration: a status code plus a list of ad entries, each mapping
 * short JSON keys to a platform, ad id, operation code, count, display style, Unity id and call
 * name.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AdResponse {

    /**
     * Stays -1 when the JSON has no "c" key, because Gson creates the object through the implicit
     * no-argument constructor, which runs this initializer first.
     */
    @SerializedName(value = "c")
    private int code = -1;

    @SerializedName(value = "data")
    private List<AdItem> ads;

    public int getCode() {
        return code;
    }

    public List<AdItem> getAds() {
        return ads;
    }

    public static final class AdItem {
        @SerializedName(value = "pf")
        private String platform;

        @SerializedName(value = "id")
        private String adId;

        @SerializedName(value = "opc")
        private int opCode;

        @SerializedName(value = "ns")
        private int count = 1;

        /**
         * Falls back to "banner" when "bs" is absent, for the same reason as the code default.
         */
        @SerializedName(value = "bs")
        private String adStyle = "banner";

        @SerializedName(value = "unityid")
        private String unityId;

        @SerializedName(value = "call")
        private String callName;

        public String getPlatform() {
            return platform;
        }

        public String getAdId() {
            return adId;
        }

        public int getOpCode() {
            return opCode;
        }

        public String getAdStyle() {
            return adStyle;
        }

        public String getCallName() {
            return callName;
        }
    }
}
