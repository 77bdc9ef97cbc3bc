/*
 * A single shared instance of a CharArrayPool subclass that adds no members.
 */
package com.torvavel.weather;

public final class FallbackProvider extends CharArrayPool {

    public static final FallbackProvider INSTANCE = new FallbackProvider();
}
