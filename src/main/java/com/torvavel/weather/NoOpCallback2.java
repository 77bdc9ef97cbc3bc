/*
 * Implements Callback without declaring any members of its own.
 */
package com.torvavel.weather;

public final class NoOpCallback2 implements Callback {
}
