package com.torvavel.weather;

/** Posted on the event bus by the news refresh header and footer when a pull starts or ends. */
public final class RefreshEvent {
}
