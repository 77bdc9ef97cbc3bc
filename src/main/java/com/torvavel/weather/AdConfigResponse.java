/*
 * Gson fills the two private fields from the JSON keys adControls and cb, and a key missing from
 * the JSON leaves its getter returning null.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public final class AdConfigResponse {

    public final ControlConfig getAdControls() {
        return adControls;
    }

    public final CbConfig getCb() {
        return cb;
    }

    @SerializedName("adControls")
    private ControlConfig adControls;
    @SerializedName("cb")
    private CbConfig cb;
}
