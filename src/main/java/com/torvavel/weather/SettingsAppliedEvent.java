package com.torvavel.weather;

/** Bus event: the settings screen applied its changes without restarting the app. */
public final class SettingsAppliedEvent {
}
