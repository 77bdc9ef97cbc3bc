package com.torvavel.weather;

import java.util.ArrayList;

/**
 * Reply of a weather request for a city page. kind 2: current conditions (the first of the list);
 * kind 1: a storm's track (the list); kind 0: the top cities (the list). An empty or unreadable reply and a failed request are
 * reported as onFailed.
 */
public final class RequestCallback extends StringCallback {
    public final AdLoadCallback listener;
    public final int kind;

    public RequestCallback(AdLoadCallback listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void bindString(String body) {
        ArrayList list = kind == 2 ? ShapeMath.parseDataList("current", body, CurrentConditions.class)
                : kind == 0 ? ShapeMath.parseDataList("top", body, CityLocation.class)
                : ShapeMath.parseDataList("history", body, TropicalStormData.class);
        if (list == null || list.isEmpty()) {
            listener.onFailed();
        } else {
            listener.onLoaded(kind == 2 ? list.get(0) : list);
        }
    }

    @Override
    public final void clearBindings() {
        listener.onFailed();
    }
}
