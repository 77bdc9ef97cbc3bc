/*
 * Declares a final Variant subtype that adds no fields or behavior.
 */
package com.torvavel.weather;

public final class DefaultVariant extends Variant {}
