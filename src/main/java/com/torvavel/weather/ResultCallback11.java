/*
 * Flow collector that also receives Composition events through handleEvent.
 */
package com.torvavel.weather;

public interface ResultCallback11 extends Flow.Collector {
    void handleEvent(Composition composition);
}
