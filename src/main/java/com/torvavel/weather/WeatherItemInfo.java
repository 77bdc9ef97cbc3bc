/*
 * Gson model for one item. Each private field is filled from the JSON key named in its
 * SerializedName, for example "Text" into text. Only getText and getId expose values, and the
 * other fields are not read in this class.
 */
package com.torvavel.weather;

import com.google.gson.annotations.SerializedName;

public class WeatherItemInfo {
    @SerializedName("ID")
    private int id;

    public final String getText() {
        return text;
    }

    @SerializedName("Text")
    private String text;
    @SerializedName("LocalDateTime")
    private String localDateTime;
    @SerializedName("EpochDateTime")
    private int epochDateTime;
    @SerializedName("Link")
    private String link;
    @SerializedName("MobileLink")
    private String mobileLink;
    @SerializedName("Value")
    private int value;
    @SerializedName("Category")
    private String category;
    @SerializedName("CategoryValue")
    private int categoryValue;
    @SerializedName("Ascending")
    private boolean ascending; // 升序
    @SerializedName("Name")
    private String name;


    public final int getId() {
        return id;
    }
}
