/*
 * Empty final class with no members, so its instances carry no state.
 */
package com.torvavel.weather;

public final class EmptyHolder10 {
}
