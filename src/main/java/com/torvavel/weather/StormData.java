/*
 * Gson model for one storm record, whose fields are filled from matching JSON keys. Only the basin
 * id, government id and name have getters.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public class StormData {
    @SerializedName("accuBaseLink")
    private String accuBaseLink;

    @SerializedName("accuId")
    private int accuId;

    @SerializedName("atcfBaseLink")
    private String atcfBaseLink;

    @SerializedName("atcfId")
    private int atcfId;

    /**
     * Accepts either "basinId" or "basinID" in the JSON.
     */
    @SerializedName(alternate = {"basinID"}, value = "basinId")
    private String basinId;

    @SerializedName("depressionNumber")
    private int depressionNumber;

    @SerializedName("eventKey")
    private String eventKey;

    @SerializedName("govBaseLink")
    private String govBaseLink;

    /**
     * A missing numeric key leaves 0 and a missing string leaves null, so getGovId returns 0 both
     * when the key is absent and when it is zero.
     */
    @SerializedName("govId")
    private int govId;

    /**
     * Filled from the JSON key isActive.
     */
    @SerializedName("isActive")
    private boolean active;

    @SerializedName("isSubtropical")
    private boolean subtropical;

    @SerializedName("name")
    private String name;

    @SerializedName("year")
    private int year;

    public final String getBasinId() {
        return this.basinId;
    }

    public final int getGovId() {
        return this.govId;
    }

    public final String getName() {
        return this.name;
    }
}
