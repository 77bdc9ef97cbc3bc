/*
 * Empty final class that declares no fields or methods.
 */
package com.torvavel.weather;

public final class Placeholder9 {
}
