package com.torvavel.weather;

/**
 * Returns WeatherHelper.application on each invocation.
 */
public final class ApplicationProvider implements wp {
    @Override
    public final Object invoke() {
        return WeatherHelper.application;
    }
}
