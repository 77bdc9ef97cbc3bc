package com.torvavel.weather;

/**
 * Has no members and carries no state.
 */
public final class EmptyPlaceholder {}
