package com.torvavel.weather;

/** Bus event: the unit settings were saved; pages reformat their values. */
public final class SettingEvent {
}
