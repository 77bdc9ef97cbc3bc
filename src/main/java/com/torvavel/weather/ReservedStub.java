/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.torvavel.weather;

public final class ReservedStub {}
