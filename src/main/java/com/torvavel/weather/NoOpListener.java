/*
 * Declares no members, adding nothing beyond what MarkerType provides.
 */
package com.torvavel.weather;

public final class NoOpListener implements MarkerType {
}
