package com.torvavel.weather;

/** Collector that can also be asked to refresh. */
public interface Refreshable5 extends Flow.Collector {
    /**
     * Asks the collector to refresh. Nothing here fixes when or how often.
     */
    void refresh();
}
