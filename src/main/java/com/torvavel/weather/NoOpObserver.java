/*
 * Declares no members, adding nothing beyond what AdTag provides.
 */
package com.torvavel.weather;

public final class NoOpObserver implements AdTag {
}
