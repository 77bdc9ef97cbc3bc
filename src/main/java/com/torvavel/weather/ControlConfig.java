/*
 * Gson-mapped control settings with four ww0 sections read from the JSON keys otherControl,
 * normalControl, googleControl and metaControl, each exposed through a getter.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public final class ControlConfig {
    /**
     * Gson leaves a field null when its key is absent from the parsed JSON.
     */
    @SerializedName("otherControl")
    private ww0 otherControl;

    @SerializedName("normalControl")
    private ww0 normalControl;

    @SerializedName("googleControl")
    private ww0 googleControl;

    @SerializedName("metaControl")
    private ww0 metaControl;

    public final ww0 getNormalControl() {
        return normalControl;
    }

    public final ww0 getOtherControl() {
        return this.otherControl;
    }

    public final ww0 getGoogleControl() {
        return this.googleControl;
    }

    public final ww0 getMetaControl() {
        return this.metaControl;
    }
}
