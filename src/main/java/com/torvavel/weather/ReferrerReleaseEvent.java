package com.torvavel.weather;

/** Bus event: the install referrer was released (read and reported). */
public final class ReferrerReleaseEvent {
}
