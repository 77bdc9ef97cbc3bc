/*
 * Abstract EventListener4 subtype whose subclasses act on one WeatherLocation.
 */
package com.torvavel.weather;

public abstract class EventHandler extends EventListener4 {
    public abstract void handleEvent(WeatherLocation location);
}
