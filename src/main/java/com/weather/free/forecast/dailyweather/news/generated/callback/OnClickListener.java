package com.weather.free.forecast.dailyweather.news.generated.callback;

import android.view.View;

/**
 * The click callback that data binding writes for a layout's click handlers: it passes the source
 * id of the clicked view to the binding.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        this.mListener.onClick(this.mSourceId);
    }

    public interface Listener {
        void onClick(int sourceId);
    }
}
