/*
 * A final class with no members and no behavior.
 */
package com.torvavel.weather;

public final class AppConstants {}
