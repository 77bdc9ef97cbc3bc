package com.torvavel.weather;

/** Reply of the daily forecast request of a city page; an unreadable reply counts as a failure. */
public final class ForecastRequestCallback extends StringCallback {
    public final AdLoadCallback listener;
    public final int kind;

    public ForecastRequestCallback(AdLoadCallback listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void bindString(String body) {
        Object data = ShapeMath.parseData("daily", body, AirQualityData.class);
        if (data == null) {
            listener.onFailed();
        } else {
            listener.onLoaded(data);
        }
    }

    @Override
    public final void clearBindings() {
        listener.onFailed();
    }
}
