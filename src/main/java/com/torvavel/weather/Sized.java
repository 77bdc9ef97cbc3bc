package com.torvavel.weather;

/**
 * Integer height and width; this interface fixes no unit.
 */
public interface Sized {

    int getHeight();

    int getWidth();
}
