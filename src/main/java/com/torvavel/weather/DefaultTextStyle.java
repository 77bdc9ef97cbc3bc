/*
 * Subclass of TextStyleBase that declares no members of its own.
 */
package com.torvavel.weather;

public class DefaultTextStyle extends TextStyleBase {}
