/*
 * Declares a final class with no members besides the implicit constructor.
 */
package com.torvavel.weather;

public final class EmptyHolder7 {
}
