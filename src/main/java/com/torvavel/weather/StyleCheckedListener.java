package com.torvavel.weather;

import android.widget.RadioGroup;

import com.weather.free.forecast.dailyweather.R;

/**
 * The notification colour radios of the style row: blue is 1, white is 0; the previews follow.
 */
public final class StyleCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final StyleViewHolder holder;
    public final SettingsAdapter adapter;

    public StyleCheckedListener(StyleViewHolder holder, SettingsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        adapter.styleIndex = checkedId == R.id.blue_radio_btn ? 1 : 0;
        holder.applyState(adapter.styleIndex, adapter.styleSelected);
    }
}
