package com.torvavel.weather;

/**
 * A named object that accepts a NamedListener through setListener.
 */
public interface NamedTarget
{
    String getName();

    void setListener(NamedListener namedListener);
}
