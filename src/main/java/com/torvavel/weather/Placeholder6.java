/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package com.torvavel.weather;

public final class Placeholder6 {
}
