package com.torvavel.weather;

/**
 * Event telling the weather notification to drop its stored unit choices and redraw.
 */
public final class ResetEvent {
}
