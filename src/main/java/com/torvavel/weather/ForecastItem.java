package com.torvavel.weather;

/**
 * State of a news list's tip row (hidden, loading, message with optional button) and of its
 * refresh: kind tells the refresh layout what happened, page the page being loaded.
 */
public final class ForecastItem {
    public int kind;
    public int page;
    public int type;
    public int state;
    public int iconRes;
    public String title;
    public String description;
    public boolean descriptionVisible;
    public boolean showButton;
    public String buttonText;
}
