/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.torvavel.weather;

public final class Placeholder2 {
}
