package com.torvavel.weather;

/**
 * Has no fields or methods, only the public no-argument constructor.
 */
public final class Defaults {

    public Defaults() {
    }
}
