package com.torvavel.weather;

/** Bus event: the user closed the add-widget card. */
public final class WidgetCloseEvent {
}
