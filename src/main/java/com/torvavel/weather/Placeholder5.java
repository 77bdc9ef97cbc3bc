/*
 * An empty final class with no fields, methods or behavior of its own.
 */
package com.torvavel.weather;

public final class Placeholder5 {
}
