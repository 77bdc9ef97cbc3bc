package com.torvavel.weather;

/** Bus event: a home-screen widget was resized. */
public final class WidgetUpdateEvent {
}
