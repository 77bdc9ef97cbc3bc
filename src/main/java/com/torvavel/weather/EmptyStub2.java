/*
 * A final class with no members, so it holds no state and cannot be subclassed.
 */
package com.torvavel.weather;

public final class EmptyStub2 {
}
