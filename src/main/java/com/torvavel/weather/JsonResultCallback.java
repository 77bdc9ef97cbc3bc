/*
 * Parses a JSON string for one of two listeners, chosen by kind. Kind 0 parses a daily
 * AirQualityData object, and any other kind parses a search list of CityLocation. The listener
 * must be the type that matches kind, or the casts throw ClassCastException.
 */
package com.torvavel.weather;

import com.torvavel.forecast.ui.activity.SearchActivity;

import java.util.ArrayList;

public final class JsonResultCallback extends StringCallback {
    public final int kind;
    public final Object listener;

    public JsonResultCallback(Object loadListener, int kind) {
        super();
        this.kind = kind;
        this.listener = loadListener;
    }

    private final void doNothing() {}

    @Override
    public final void bindString(String str) {
        switch (this.kind) {
            case 0:
                {
                    AirQualityData weatherPage = (AirQualityData) ShapeMath.parseData("daily", str, AirQualityData.class);
                    AdLoadCallback dailyListener = (AdLoadCallback) this.listener;
                    // When parseData yields null, the daily listener hears nothing at all.
                    if (weatherPage != null) {
                        dailyListener.onLoaded(weatherPage);
                    }
                    return;
                }
            default:
                {
                    ArrayList list = ShapeMath.parseDataList("search", str, CityLocation.class);
                    SearchActivity searchActivity = (SearchActivity) this.listener;
                    // A null list and an empty list are treated alike: both report failure.
                    if (list != null && !list.isEmpty()) {
                        searchActivity.onLoaded(list);
                    } else {
                        searchActivity.onFailed();
                    }
                    return;
                }
        }
    }

    @Override
    public final void clearBindings() {
        // Clearing reports failure only to the search listener; kind 0 does nothing.
        switch (this.kind) {
            case 0:
                break;
            default:
                ((SearchActivity) this.listener).onFailed();
                break;
        }
    }
}
