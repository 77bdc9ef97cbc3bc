/*
 * Implements ScopeCallback while declaring no members of its own.
 */
package com.torvavel.weather;

public final class NoOpCallback implements ScopeCallback {
}
