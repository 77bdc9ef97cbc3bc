/*
 * An empty final class with no fields, methods or behavior.
 */
package com.torvavel.weather;

public final class Placeholder7 {
}
