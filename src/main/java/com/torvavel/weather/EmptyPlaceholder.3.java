package com.torvavel.weather;

/**
 * Has no members and holds no state.
 */
public final class EmptyPlaceholder {
}
