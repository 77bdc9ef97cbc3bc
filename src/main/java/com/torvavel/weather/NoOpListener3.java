/*
 * Implements AdTag with no members of its own, so it adds no behavior.
 */
package com.torvavel.weather;

public final class NoOpListener3 implements AdTag {
}
