/*
 * Final class that declares no members and holds no state.
 */
package com.torvavel.weather;

public final class EmptyHolderB {
}
