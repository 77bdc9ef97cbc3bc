package com.torvavel.weather;

/**
 * State of a news list's tip (kind 0 hidden, 1 loading, else a message with an optional button),
 * which also tells the refresh layout what may be pulled (TabEventDispatcher); page the page being
 * loaded.
 */
public final class ForecastItem {
    public int kind;
    public int page;
    public int iconRes;
    public String title;
    public boolean showButton;
    public String buttonText;
}
