/*
 * Extends BaseController with one public, mutable pendingState reference.
 */
package com.torvavel.weather;

public final class WeatherStateHolder extends BaseController {
    public HostProvider pendingState;
}
