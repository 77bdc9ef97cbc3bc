package com.torvavel.weather;

/**
 * Has no fields or methods.
 */
public final class EmptyStub {
}
