/*
 * Handles a click on a settings row by reading the checked state of the row's switch from the view
 * holder. It then logs an analytics event that names the option and copies the state into the
 * matching boolean flag on SettingsAdapter. Only that in-memory field is written here.
 */
package com.torvavel.weather;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchClickListener implements View.OnClickListener {
    public final AnalyticsViewHolder holder;
    public final SettingKey setting;
    public final SettingsAdapter prefs;

    public SwitchClickListener(AnalyticsViewHolder analyticsViewHolder, SettingKey settingItem, SettingsAdapter settingsAdapter) {
        this.holder = analyticsViewHolder;
        this.setting = settingItem;
        this.prefs = settingsAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The holder's callback.textView must be a SwitchCompat, or this cast throws
        // ClassCastException.
        boolean isChecked = ((SwitchCompat) this.holder.callback.textView).isChecked();
        SettingKey settingItem = this.setting;
        // A null setting makes the click do nothing at all, with no event logged.
        if (settingItem != null) {
            SettingsAdapter settingsAdapter = this.prefs;
            // Cases match enum ordinal() values, so reordering or inserting SettingKey constants
            // silently remaps these branches. Ordinal 12 and anything outside 9 to 17 fall to
            // default.
            switch (settingItem.ordinal()) {
                // Ordinals 9 to 11 log under the tips event and 13 to 17 under the warning event,
                // each with its own label as the second argument.
                case 9:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_TIPS", "am_tips");
                    settingsAdapter.soundEnabled = isChecked;
                    return;
                case 10:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_TIPS", "pm_tips");
                    settingsAdapter.vibrateEnabled = isChecked;
                    return;
                case 11:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_TIPS", "night_tips");
                    settingsAdapter.ledEnabled = isChecked;
                    return;
                case 13:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_WARNING", "weather");
                    settingsAdapter.badgeEnabled = isChecked;
                    return;
                case 14:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_WARNING", "rainsnow");
                    settingsAdapter.bannerEnabled = isChecked;
                    return;
                case 15:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_WARNING", "high");
                    settingsAdapter.lockScreenEnabled = isChecked;
                    return;
                case 16:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_WARNING", "low");
                    settingsAdapter.previewEnabled = isChecked;
                    return;
                case 17:
                    AnalyticsViewHolder.logEvent("Setting_CLICK_WARNING", "earthquake");
                    // Only this branch logs a second, separate event, with a count of 1, before
                    // storing the flag.
                    Analytics.getInstance().logWithParams("notify_click_earthquake_remind", 1, null, null);
                    settingsAdapter.ongoingEnabled = isChecked;
                    return;
                default:
                    return;
            }
        }
    }
}
