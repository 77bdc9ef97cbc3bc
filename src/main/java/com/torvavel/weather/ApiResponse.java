/*
 * Gson maps a JSON reply with code, data and msg fields into this holder, and only code and data
 * have getters.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse {
    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private String data;

    @SerializedName("msg")
    private String msg;

    public final int getCode() {
        return code;
    }

    public final String getData() {
        return data;
    }
}
