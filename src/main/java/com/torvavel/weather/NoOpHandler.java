/*
 * Implements vy without declaring any members of its own.
 */
package com.torvavel.weather;

public final class NoOpHandler implements vy {
}
