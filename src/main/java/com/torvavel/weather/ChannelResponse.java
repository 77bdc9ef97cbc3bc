/*
 * Holds a JSON response that Gson fills by reflection, matching each field to the key in its
 * SerializedName annotation, and exposes read-only getters for the code and the channel strings.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public final class ChannelResponse {

    /**
     * Keys missing from the JSON leave the defaults, so code reads 0 and the strings read null.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("channel")
    private String channel;

    @SerializedName("channel_sub")
    private String channelSub;
    @SerializedName("rch")
    private String rch;

    @SerializedName("rchs")
    private String rchs;

    public final String getRchs() {
        return this.rchs;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getRch() {
        return this.rch;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final String getChannelSub() {
        return this.channelSub;
    }
}
