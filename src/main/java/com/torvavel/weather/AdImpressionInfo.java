package com.torvavel.weather;

/**
 * What the revenue events report about a shown ad: its format and format type, placement, ad
 * network and unit id.
 */
public final class AdImpressionInfo {
    public final String format;
    public final String place;
    public final String platform;
    public final String id;
    public final int formatType;

    public AdImpressionInfo(String format, String place, String platform, String id, int formatType) {
        this.format = format;
        this.place = place;
        this.platform = platform;
        this.id = id;
        this.formatType = formatType;
    }
}
