/*
 * A no-argument function returning the application stored in WeatherHelper.
 */
package com.torvavel.weather;

import kotlin.jvm.functions.Function0;

public final class ApplicationProvider implements Function0 {
    @Override
    public final Object invoke() {
        return WeatherHelper.application;
    }
}
