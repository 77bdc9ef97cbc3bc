/*
 * Writes text into a target chosen by mode: mode 1 fills the title and date views of an item view
 * holder, mode 2 sets the maximum temperature and its unit on remote views, and mode 0 stores
 * event text in a text target. Any other combination of mode and call is ignored.
 */
package com.torvavel.weather;

import android.widget.RemoteViews;

import com.weather.free.forecast.dailyweather.R;

public final class TextUpdater extends AbstractSerialEncoder {
    public final int mode;
    public final Object target;

    public TextUpdater(Object target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void recordPair(String value, String unit) {
        // The target is cast per mode, so a target of the wrong type for its mode throws
        // ClassCastException.
        switch (mode) {
            case 1:
                {
                    ItemViewHolder views = (ItemViewHolder) target;
                    views.titleView.setText(value);
                    views.dateView.setText(unit);
                    return;
                }
            case 2:
                {
                    RemoteViews views = (RemoteViews) target;
                    views.setTextViewText(R.id.tv_max_temp, value);
                    views.setTextViewText(R.id.tv_max_temp_unit, unit);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void recordEvent(String text) {
        switch (mode) {
            case 0:
                ((TextTarget) target).text = text;
                return;
            default:
                return;
        }
    }
}
