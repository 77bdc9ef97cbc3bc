/*
 * Implements AdTag without declaring any fields or methods of its own.
 */
package com.torvavel.weather;

public final class NoOpImpl2 implements AdTag {
}
